/*
 * Holds one parcel's courier code and tracking number. It is Serializable through BABaseVo, so
 * parcel rows can be passed between screens.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * One parcel of an order.
 */
public class OrderDetailsPackageListVo extends BABaseVo {

    private String express_code;
    private String express_no;

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_no() {
        return express_no;
    }
}
