/*
 * Read-only presale block. It holds product ids and names, three money amounts as doubles, three
 * times as text seconds, and counts and texts as Strings. It also has an is_open flag, an int
 * self-support flag, and user_count rows typed by PresaleDetail.UserCountBean.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * The presale block of a presale detail (also presale_info/presale_tip of the pay page). Times are
 * in seconds; dingjin (deposit), price and privileged_cash (final-payment reduction) are numbers.
 */
public class PresaleInfoBean {

    private String name;
    private String product_name;
    private String product_id;
    /**
     * The three amounts are doubles, so an absent one reads 0.0 rather than null. Nothing here
     * combines them into a final sum.
     */
    private double dingjin;
    private double price;
    private double privileged_cash;
    /**
     * These times are seconds held as text. Parse them and multiply by 1000 for APIs that take
     * milliseconds, such as java.util.Date: "60" becomes 60000.
     */
    private String endtime;
    private String start_paytime;
    private String final_paytime;
    /**
     * presale_amount and presale_person are Strings even though they hold counts; parse them
     * before comparing.
     */
    private String presale_amount;
    private String presale_person;
    private String description;
    private String info;
    private String is_open;
    /**
     * This is an int, so a missing value reads 0.
     */
    private int is_self_support;
    /**
     * This list may be null or empty; its rows use PresaleDetail's nested type.
     */
    private List<PresaleDetail.UserCountBean> user_count;

    public String getName() {
        return name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public double getDingjin() {
        return dingjin;
    }

    public double getPrice() {
        return price;
    }

    public double getPrivileged_cash() {
        return privileged_cash;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStart_paytime() {
        return start_paytime;
    }

    public String getFinal_paytime() {
        return final_paytime;
    }

    public String getPresale_amount() {
        return presale_amount;
    }

    public String getPresale_person() {
        return presale_person;
    }

    public String getDescription() {
        return description;
    }

    public String getInfo() {
        return info;
    }

    public String getIs_open() {
        return is_open;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public List<PresaleDetail.UserCountBean> getUser_count() {
        return user_count;
    }
}
