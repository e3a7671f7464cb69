/*
 * One buyer-message field. field_type, field_name and required come from the server. editContent
 * and img are filled in by the screen through their setters as the buyer answers, then read back
 * through the getters.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * One field of the buyer-message form; editContent and img hold the answer.
 */
public class LiuYanBean {

    private String field_type;
    private String field_name;
    /**
     * required is a string flag, not a boolean.
     */
    private String required;
    private String editContent;
    private List<String> img;

    public String getField_type() {
        return field_type;
    }

    public String getField_name() {
        return field_name;
    }

    public String getRequired() {
        return required;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
