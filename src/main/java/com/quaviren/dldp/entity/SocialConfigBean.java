package com.quaviren.dldp.entity;

/**
 * Kept by the form adapters as a field type only.
 */
public class SocialConfigBean {
}
