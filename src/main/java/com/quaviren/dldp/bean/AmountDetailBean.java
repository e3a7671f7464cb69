/*
 * Holds one price line read from the server. Only name, type and price have getters.
 */
package com.quaviren.dldp.bean;

/**
 * One row of the price breakdown: type "add" or "del" says whether price adds or deducts. money and
 * unit are only kept, so that the row goes back to the server whole (OrderInfoBean).
 */
public class AmountDetailBean {

    private String name;
    private String type;
    private String price;
    private String money;
    private String unit;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
