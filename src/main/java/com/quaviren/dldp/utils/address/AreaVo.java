/*
 * Holds one area row; higher_pcode links each area to its parent's code, forming a province, city
 * and district tree.
 */
package com.quaviren.dldp.utils.address;

/**
 * One row of the area table: a province, city or district with its code and its parent's code.
 */
public class AreaVo {

    private String pcode;
    private String name;
    private String higher_pcode;

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHigher_pcode(String higher_pcode) {
        this.higher_pcode = higher_pcode;
    }
}
