/*
 * Holds only the pay method's type string, compared as text. It is Serializable through BABaseVo.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * One pay method of pay_list: type is weixin, alipay, balance, offline...
 */
public class OrderPayPayListVo extends BABaseVo {

    private String type;

    public String getType() {
        return type;
    }
}
