/*
 * Holds the distribution banner's fields. Every value, allow_drp included, is a String, so the
 * show check is a text comparison and a missing key gives null.
 */
package com.quaviren.dldp.entity;

/**
 * The distribution banner of a decorated page; allow_drp is the text "true" when it shows.
 */
public class DrpData {

    private String allow_drp;
    private String avatar;
    private String msg;
    private String drp_button;

    public String getAllow_drp() {
        return allow_drp;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }

    public String getDrp_button() {
        return drp_button;
    }
}
