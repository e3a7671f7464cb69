/*
 * Read-only store record: id, name, images, two phone numbers, address, business hours and
 * position. It has no setters.
 */
package com.quaviren.dldp.entity;

/**
 * The physical store of the pay page (now_physical); lat and lon are decimal strings.
 */
public class PhysicalStore {

    private String quaviren_id;
    private String name;
    private String images;
    /**
     * There are two separate phone fields; either one may be null, so check each before dialing or
     * showing it.
     */
    private String phone1;
    private String phone2;
    private String address;
    private String business_hours;
    /**
     * lat and lon are Strings. Parse them with Double.parseDouble before use, which gives "31.2"
     * as 31.2 and throws on null or non-numeric text.
     */
    private String lat;
    private String lon;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
