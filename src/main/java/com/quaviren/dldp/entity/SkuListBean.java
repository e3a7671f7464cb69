/*
 * Read-only SKU record. price and quantity are Strings, so parse them before use. properties such
 * as "1:2;3:4" splits on ";" and then ":" into pid/vid pairs.
 */
package com.quaviren.dldp.entity;

/**
 * One SKU; properties is its key "pid:vid;pid:vid", quantity its stock.
 */
public class SkuListBean {

    private String sku_id;
    private String price;
    private String quantity;
    private String properties;

    public String getSku_id() {
        return sku_id;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getProperties() {
        return properties;
    }
}
