/*
 * One field's answer, built once through the constructor. There are no setters, so it keeps the
 * values it was built with.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * One answer sent with the product form: a single value, or values for a multi-choice; type is the
 * row type it came from.
 */
public class InputSubmitBean {

    private String name;
    private String value;
    private List<String> values;
    private int type;

    /**
     * value or values may be null. The list is stored as passed, not copied.
     */
    public InputSubmitBean(String name, String value, List<String> values, int type) {
        this.name = name;
        this.value = value;
        this.values = values;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<String> getValues() {
        return values;
    }

    public int getType() {
        return type;
    }
}
