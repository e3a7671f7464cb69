/*
 * Holds a pickup point's store id, logo, name, phone, address and opening hours. It is
 * Serializable through BABaseVo.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * One pickup point; for a booking order (type 10) name and tel may be replaced by the booking
 * person's entries of the order comment.
 */
public class OrderPaySelffetchListVo extends BABaseVo {

    private String quaviren_id;
    private String logo;
    private String name;
    private String tel;
    private String address;
    private String business_hours;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * name and tel are the only fields with setters, so they are the only ones other code can
     * overwrite, as the booking-order case needs. Every other field keeps the value it arrived
     * with.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }
}
