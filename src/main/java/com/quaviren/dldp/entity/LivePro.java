/*
 * Holds one page of products. The list may be null or empty, and next_page is a String, so compare
 * it as text.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of the products of a live room; next_page is "1" while more follow.
 */
public class LivePro {

    private List<ProductListBean> products;
    private String next_page;

    public List<ProductListBean> getProducts() {
        return products;
    }

    public String getNext_page() {
        return next_page;
    }
}
