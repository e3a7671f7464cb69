package com.quaviren.dldp.bean;

/**
 * Payload of the IM service call (UserController.getTXMsg); no screen reads its fields yet.
 */
public class TxMsgBean {
}
