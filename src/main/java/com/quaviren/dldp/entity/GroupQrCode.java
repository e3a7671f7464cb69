/*
 * Maps the whole group QR reply onto err_msg with the store's logo, name and code_url, all Strings
 * that stay null when the reply lacks them.
 */
package com.quaviren.dldp.entity;

/**
 * Whole answer of the group QR call.
 */
public class GroupQrCode {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String store_logo;
        private String store_name;
        private String code_url;

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getCode_url() {
            return code_url;
        }
    }
}
