/*
 * Upload answer. The stored file's url comes nested in err_msg, not at the top level.
 */
package com.quaviren.dldp.bean;

/**
 * Whole answer of an upload.
 */
public class FileUploadBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
