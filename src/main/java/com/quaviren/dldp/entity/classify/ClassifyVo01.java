/*
 * Holds a category's id and name. ClassifyFragment fetches the goods of a category by its cat_id.
 */
package com.quaviren.dldp.entity.classify;

/**
 * One category of the left list.
 */
public class ClassifyVo01 {

    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
