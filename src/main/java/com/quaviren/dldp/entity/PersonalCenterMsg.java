package com.quaviren.dldp.entity;

/**
 * Payload of the personal-centre call (UserController.getPerSonalMsg); no screen reads its fields
 * yet.
 */
public class PersonalCenterMsg {
}
