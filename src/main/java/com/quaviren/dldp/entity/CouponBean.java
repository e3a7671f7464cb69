/*
 * Holds one coupon as plain properties, mostly strings such as face_money, limit_money and
 * end_time, plus a boolean choose. The only constructor fills cname, face_money, is_self and
 * choose; every other field stays null until its setter runs.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

public class CouponBean extends BABaseVo {

    private String is_enable;
    private String disable_reason;
    private String type;
    private String typetips;
    private String end_time;
    private String limit_money;
    private String check;
    private String store_id;
    private String coupon_id;
    private String cname;
    private String face_money;
    private String is_self;
    /**
     * The false start value is always replaced, since the sole constructor assigns choose from its
     * argument.
     */
    private boolean choose = false;



    /**
     * Because this constructor is declared, Java supplies no no-argument one, so every CouponBean
     * must be made with these four values; the other fields are left null.
     */
    public CouponBean(String cname, String face_money, String is_self, boolean choose ) {
        this.cname = cname;
        this.face_money = face_money;
        this.is_self = is_self;
        this.choose = choose;
    }


    public String getDisable_reason() {
        return disable_reason;
    }

    public void setDisable_reason(String disable_reason) {
        this.disable_reason = disable_reason;
    }

    /**
     * is_enable is a string, not a boolean, and is returned as stored, null if never set.
     */
    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypetips() {
        return typetips;
    }

    public void setTypetips(String typetips) {
        this.typetips = typetips;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public void setLimit_money(String limit_money) {
        this.limit_money = limit_money;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }



    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getFace_money() {
        return face_money;
    }

    public void setFace_money(String face_money) {
        this.face_money = face_money;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    /**
     * Returns the primitive choose flag, so unlike the string fields it is never null.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * Prints only store_id, coupon_id, cname, face_money, is_self and choose; is_enable, type,
     * end_time, limit_money and the other fields are left out.
     */
    @Override
    public String toString() {
        return "CouponBean{" +
                "store_id='" + store_id + '\'' +
                ", coupon_id='" + coupon_id + '\'' +
                ", cname='" + cname + '\'' +
                ", face_money='" + face_money + '\'' +
                ", is_self='" + is_self + '\'' +
                ", choose=" + choose +
                '}';
    }
}
