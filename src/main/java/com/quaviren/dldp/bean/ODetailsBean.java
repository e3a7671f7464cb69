/*
 * One label/content pair of an order's detail list, read only through getters.
 */
package com.quaviren.dldp.bean;

/**
 * One name/content row of an order's details.
 */
public class ODetailsBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
