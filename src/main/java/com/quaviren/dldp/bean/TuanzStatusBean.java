/*
 * Holds the background image of the leader application page.
 */
package com.quaviren.dldp.bean;

public class TuanzStatusBean {

    private String apply_background_img;

    public String getApply_background_img() {
        return apply_background_img;
    }
}
