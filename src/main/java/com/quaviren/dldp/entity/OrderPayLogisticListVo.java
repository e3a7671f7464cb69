/*
 * type is the key to branch on and name is the text to show. Both are Strings and read null when
 * absent.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * One delivery choice: type express, selffetch or local.
 */
public class OrderPayLogisticListVo extends BABaseVo {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
