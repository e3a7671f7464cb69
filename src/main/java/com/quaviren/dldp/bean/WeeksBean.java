/*
 * A weekday choice with a display name, an id and a selected flag that the screen toggles through
 * setSel.
 */
package com.quaviren.dldp.bean;

/**
 * One weekday of the opening days; sel when chosen.
 */
public class WeeksBean {

    private String name;
    private String id;
    private boolean sel;

    public WeeksBean(String name, String id, boolean sel) {
        this.name = name;
        this.id = id;
        this.sel = sel;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSel() {
        return sel;
    }

    /**
     * sel is the only field that can change after construction.
     */
    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
