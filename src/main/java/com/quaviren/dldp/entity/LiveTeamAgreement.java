/*
 * Holds an agreement's name and its content text, read through getters only.
 */
package com.quaviren.dldp.entity;

public class LiveTeamAgreement {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
