/*
 * Holds a store's logo and name. It is Serializable through BABaseVo, so it can be passed between
 * screens.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

public class StoreVo extends BABaseVo {

    private String logo;
    private String name;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
