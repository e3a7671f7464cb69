/*
 * Holds a past leader application read back from the server. It covers the applicant, the
 * community and its address, the region codes, opening hours and days, a description, the
 * storefront picture and the coordinates. Every value is a string except weeks, which is a list of
 * strings; all are null when absent, and there are no setters.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * An earlier leader application; province, city and county are region codes.
 */
public class TuanzApplyInfoBean {

    private String user_name;
    private String province;
    private String city;
    private String county;
    private String address;
    private String address_detail;
    private String community_name;
    private String weixin_name;
    /**
     * Opening and closing times are plain strings, not parsed times.
     */
    private String open_time;
    private String close_time;
    private String profession;
    /**
     * person_num is text as well, so a caller that needs a number must parse it.
     */
    private String person_num;
    private String apply_description;
    private String physical_image;
    /**
     * lat and lng are strings, so parse them before use.
     */
    private String lat;
    private String lng;
    /**
     * One string per opening day.
     */
    private List<String> weeks;

    public String getUser_name() {
        return user_name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getWeixin_name() {
        return weixin_name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getProfession() {
        return profession;
    }

    public String getPerson_num() {
        return person_num;
    }

    public String getApply_description() {
        return apply_description;
    }

    public String getPhysical_image() {
        return physical_image;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<String> getWeeks() {
        return weeks;
    }
}
