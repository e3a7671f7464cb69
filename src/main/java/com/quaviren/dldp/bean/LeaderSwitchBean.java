package com.quaviren.dldp.bean;

/**
 * Answer to switching the community leader; the caller only needs success, not the fields.
 */
public class LeaderSwitchBean {
}
