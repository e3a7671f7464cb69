/*
 * Read-only holder of an order's header. It holds ids and the order number text, plus a numeric
 * status and type with status name and tip text. It also has delivery and order-kind flags, links
 * to a live room, a physical store and a presale order, and add_time, sub_total and bak. Every
 * flag and amount is a String, except status and type.
 */
package com.quaviren.dldp.entity;

/**
 * The "order" block of an order's pay and detail answers. status and type are numbers.
 */
public class OrderBean {

    private String order_id;
    private String order_no;
    private String order_no_txt;
    /**
     * This is an int, so an answer without a status reads 0. statusName and statusTips carry text
     * and read null when absent.
     */
    private int status;
    /**
     * Also an int; an order without a type reads 0.
     */
    private int type;
    private String statusName;
    private String statusTips;
    private String shipping_method;
    private String virtual_goods_order;
    private String verify_image_code;
    /**
     * These flags are text, so compare them as Strings; point_exchange_num is a count held as
     * text.
     */
    private String is_reserved;
    private String is_point_order;
    private String point_exchange_num;
    private String live_product_type;
    private String live_id;
    private String physical_id;
    private String presale_order_id;
    private String add_time;
    /**
     * sub_total is text, so parse it before arithmetic. Double.parseDouble turns "12.50" into 12.5
     * and throws on null.
     */
    private String sub_total;
    private String bak;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusTips() {
        return statusTips;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public String getVirtual_goods_order() {
        return virtual_goods_order;
    }

    public String getVerify_image_code() {
        return verify_image_code;
    }

    public String getIs_reserved() {
        return is_reserved;
    }

    public String getIs_point_order() {
        return is_point_order;
    }

    public String getPoint_exchange_num() {
        return point_exchange_num;
    }

    public String getLive_product_type() {
        return live_product_type;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getPhysical_id() {
        return physical_id;
    }

    public String getPresale_order_id() {
        return presale_order_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getSub_total() {
        return sub_total;
    }

    public String getBak() {
        return bak;
    }
}
