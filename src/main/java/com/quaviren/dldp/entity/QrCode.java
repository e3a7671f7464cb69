/*
 * The QR image URL arrives in err_msg; the code is the text after "id=".
 */
package com.quaviren.dldp.entity;

/**
 * Whole answer of the write-off QR call: err_msg is the QR image URL, ending in "id=<code>".
 */
public class QrCode {

    private String err_msg;

    public String getErr_msg() {
        return err_msg;
    }
}
