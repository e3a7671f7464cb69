/*
 * All three fields are Strings, so compare status with "0" or "1", and is_pay with "0", as text;
 * null means absent.
 */
package com.quaviren.dldp.entity;

/**
 * The user's agent application: status "0" pending, "1" answered (the page's bak says how); is_pay
 * "0" while its order_no is unpaid.
 */
public class StoreApplyInfo {

    private String status;
    private String order_no;
    private String is_pay;

    public String getStatus() {
        return status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getIs_pay() {
        return is_pay;
    }
}
