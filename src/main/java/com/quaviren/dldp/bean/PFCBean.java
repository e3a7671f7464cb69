/*
 * Holds a saved answer as a list of strings, matched to a form field through quaviren_id.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * An earlier answer of the product form: quaviren_id is the field_id it answers.
 */
public class PFCBean {

    private String quaviren_id;
    private List<String> content;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public List<String> getContent() {
        return content;
    }
}
