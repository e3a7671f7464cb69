/*
 * Single-field answer; is_skip is text, so compare it with "0".
 */
package com.quaviren.dldp.entity;

/**
 * is_skip "0" means the user is a member.
 */
public class MainShareIsMember {

    private String is_skip;

    public String getIs_skip() {
        return is_skip;
    }
}
