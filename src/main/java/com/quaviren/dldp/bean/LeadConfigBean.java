/*
 * Holds community_first_show, an int that reads 0 when absent, and the window background image.
 */
package com.quaviren.dldp.bean;

public class LeadConfigBean {

    private int community_first_show;
    private String window_background_img;

    public int getCommunity_first_show() {
        return community_first_show;
    }

    public String getWindow_background_img() {
        return window_background_img;
    }
}
