package com.quaviren.dldp.entity;

/**
 * The buyer block of a presale detail (PresaleDetail.user); no screen reads its fields.
 */
public class UserBean {
}
