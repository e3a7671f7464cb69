/*
 * Read-only address record. It holds an id, recipient name and tel, and region fields with their
 * *_txt names. It also holds the street, coordinates, an address_user/address_tel pair, a physical
 * store id, and pickup date and time. Everything is a String with no setters, so absent values
 * read null.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * A delivery address (the *_txt fields are the region names), or, on an order detail, the pickup
 * person with date and time.
 */
public class UserAddressVo extends BABaseVo {

    private String address_id;
    private String name;
    private String tel;
    /**
     * province, city and area sit beside their *_txt names. A display line is built from the
     * names, for example province_txt + city_txt + area_txt + address.
     */
    private String province;
    private String city;
    private String area;
    private String province_txt;
    private String city_txt;
    private String area_txt;
    private String address;
    /**
     * lat and lng are text and need Double.parseDouble before use. This class says lng where
     * PhysicalStore says lon.
     */
    private String lat;
    private String lng;
    private String address_user;
    private String address_tel;
    private String physical_id;
    /**
     * date and time are plain text and are not parsed here.
     */
    private String date;
    private String time;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public String getArea_txt() {
        return area_txt;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress_user() {
        return address_user;
    }

    public String getAddress_tel() {
        return address_tel;
    }

    public String getPhysical_id() {
        return physical_id;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
