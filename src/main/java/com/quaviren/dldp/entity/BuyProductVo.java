/*
 * Holds the buy panel's product as Gson fills it, behind read-only getters. price and quantity are
 * kept as strings, so callers must parse them before any arithmetic. The spec and SKU lists stay
 * null if the reply omits them.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * A product as the buy panel needs it: price, stock (quantity) and its spec groups with their SKUs.
 */
public class BuyProductVo {

    private String product_id;
    private String name;
    private String image;
    private String price;
    private String quantity;
    private List<PropertyListBean> property_list;
    private List<SkuListBean> sku_list;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }
}
