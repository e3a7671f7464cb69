/*
 * A generic name/value row. For a spec group, pid and values list the choices as vid/value pairs.
 * Those line up with the "pid:vid" parts of SkuListBean.properties.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A name/value pair (sku_data_arr, comment_arr, pickup rows); as a spec group of a product it also
 * carries pid and the values to choose from.
 */
public class PropertyListBean implements Serializable {

    private String type;
    private String name;
    private String value;
    private String pid;
    private List<ValuesBean> values;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Only name and value have setters, so other code can rewrite a row's text. type, pid and
     * values stay as they arrived.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPid() {
        return pid;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * One choosable value of a spec group, Serializable like its parent so the whole group travels
     * together.
     */
    public static class ValuesBean implements Serializable {

        private String vid;
        private String value;

        public String getVid() {
            return vid;
        }

        public String getValue() {
            return value;
        }
    }
}
