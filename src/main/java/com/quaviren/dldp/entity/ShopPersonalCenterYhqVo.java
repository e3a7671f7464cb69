/*
 * Holds one page of CouponUser rows. next_page is a String, so compare it with "true" as text
 * rather than parsing it as a boolean.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * One page of the store's coupon centre; next_page is the text "true" or "false".
 */
public class ShopPersonalCenterYhqVo extends BABaseVo {

    private List<CouponUser> coupon_list;
    private String next_page;

    public List<CouponUser> getCoupon_list() {
        return coupon_list;
    }

    public String getNext_page() {
        return next_page;
    }
}
