/*
 * One product row shared by the order and live screens. It holds ids, name, image, price and count
 * texts, discount and points, return and rights flags, a store id, and product kind strings. It
 * also has three lists: chosen specs, comment entries and live recordings. The class, its nested
 * type and its element type are all Serializable, so a row can go into an Intent or Bundle as it
 * is.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One product row of an order (order list, detail, pay page) or of a live room.
 */
public class ProductListBean implements Serializable {

    private String product_id;
    private String name;
    private String image;
    /**
     * Prices and the count are Strings, so parse them before arithmetic. Double.parseDouble turns
     * "12.50" into 12.5, and a null value throws.
     */
    private String pro_price;
    private String pro_num;
    private String base_pro_price;
    private String true_product_one;
    private String discount;
    private String point_exchange_num;
    /**
     * These flags are text; compare them as Strings, since null is possible.
     */
    private String is_present;
    private String return_status;
    private String rights_status;
    private String is_reservation;
    private String quaviren_id;
    private String live_product_type;
    private String special_product_type;
    /**
     * This is an int, so a missing value reads 0.
     */
    private int is_self_support;
    /**
     * These are booleans, unlike the String flags above, so absent values read false. Their
     * getters are isIs_return and isHas_return.
     */
    private boolean is_return;
    private boolean has_return;
    /**
     * sku_data_arr and comment_arr both hold PropertyListBean name/value pairs; either may be
     * null.
     */
    private List<PropertyListBean> sku_data_arr;
    private List<PropertyListBean> comment_arr;
    /**
     * A room's recordings; the list may be null or empty, so check it before reading filesrc.
     */
    private List<RecordvideoBean> recordvideo;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getBase_pro_price() {
        return base_pro_price;
    }

    public String getTrue_product_one() {
        return true_product_one;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPoint_exchange_num() {
        return point_exchange_num;
    }

    public String getIs_present() {
        return is_present;
    }

    public String getReturn_status() {
        return return_status;
    }

    public String getRights_status() {
        return rights_status;
    }

    public String getIs_reservation() {
        return is_reservation;
    }

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getLive_product_type() {
        return live_product_type;
    }

    public String getSpecial_product_type() {
        return special_product_type;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public boolean isIs_return() {
        return is_return;
    }

    public boolean isHas_return() {
        return has_return;
    }

    public List<PropertyListBean> getSku_data_arr() {
        return sku_data_arr;
    }

    public List<PropertyListBean> getComment_arr() {
        return comment_arr;
    }

    public List<RecordvideoBean> getRecordvideo() {
        return recordvideo;
    }

    /**
     * A recording of the live room, played from filesrc.
     */
    public static class RecordvideoBean implements Serializable {

        private String filesrc;

        public String getFilesrc() {
            return filesrc;
        }
    }
}
