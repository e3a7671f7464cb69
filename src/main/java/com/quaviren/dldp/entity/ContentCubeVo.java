/*
 * Pairs a field_type string with a list of ContentImageAdNavListVo entries as plain properties;
 * both are null until set, and getContent hands back the stored list itself, not a copy.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class ContentCubeVo extends BABaseVo {

    private String field_type;
    private List<ContentImageAdNavListVo> content;

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public List<ContentImageAdNavListVo> getContent() {
        return content;
    }

    public void setContent(List<ContentImageAdNavListVo> content) {
        this.content = content;
    }



}
