/*
 * Holds one boolean flag and three strings, with getters for all four and setters for the three
 * strings.
 */
package com.quaviren.wsc.entity.live;

public class LiveConfigBean {
    private boolean open_live;
    /**
     * Each string field stays null until its setter is called.
     */
    private String tx_app_key;
    private String tx_app_license_url;
    private String data;

    public String getTx_app_key() {
        return tx_app_key;
    }

    public void setTx_app_key(String tx_app_key) {
        this.tx_app_key = tx_app_key;
    }

    public String getTx_app_license_url() {
        return tx_app_license_url;
    }

    public void setTx_app_license_url(String tx_app_license_url) {
        this.tx_app_license_url = tx_app_license_url;
    }

    /**
     * Returns false until the field is assigned, since an unset boolean field defaults to false.
     */
    public boolean isOpen_live() {
        return open_live;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
