/*
 * Carries one order of an order list as plain get/set properties: ids, amounts, flags and labels
 * held as strings, a boolean is_comment, and two nested lists, order_product_list and button_arr.
 * Nothing is validated or converted, so amounts such as total and sub_total stay text and any
 * numeric parsing falls to callers. Only is_live_order has a non-null starting value. toString
 * prints the fields from order_id through returning and leaves out the rest.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class AllOrderListOrderListVo extends BABaseVo {

    /**
     * Every String field starts as null unless set, so callers reading flags such as status or
     * is_return must allow for null.
     */
    private String order_id;
    private String store_id;
    private String sub_total;
    private String total;
    private String float_amount;
    private String shipping_method;
    private String store_type;
    private String store_name;
    private String physical_id;
    private String type;
    private String data_money;
    private String status;
    private String is_offline;
    private String is_point_order;
    private String is_return;
    private String is_rights;
    private String has_physical_send;
    private String order_no_txt;
    /**
     * Holds ProductListBean items; the list itself is null until setOrder_product_list is called.
     */
    private List<ProductListBean> order_product_list;
    private String returning;
    private String order_no;
    /**
     * As a primitive boolean, is_comment reads as false when never set, unlike the String flags,
     * which read as null.
     */
    private boolean is_comment;
    private String virtual_goods_order;
    private String verify_image_code;
    private String verify_image_code_type;
    /**
     * Starts as the string "0", so getIs_live_order returns "0" rather than null when it is never
     * set; setIs_live_order(null) still replaces it with null.
     */
    private String is_live_order ="0";
    private String type_name;
    private String store;
    /**
     * Holds ButtonBean entries, each a type and name pair; the list is null until set.
     */
    private List<ButtonBean> button_arr;
    private String store_logo;
    private String all_total;
    private String community_status;
    private String virtual_used_type;
    private String presale_order_id;
    private String show_pay_button;
    private String comment_btn;
    private String amount;
    private String true_total;
    /**
     * Declared in camelCase unlike the other fields; its getter and setter follow that name as
     * getStatusName and setStatusName.
     */
    private String statusName;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    /**
     * Returns true_total as stored; this class computes and checks no relation between it and
     * total, all_total or amount.
     */
    public String getTrue_total() {
        return true_total;
    }

    public void setTrue_total(String true_total) {
        this.true_total = true_total;
    }

    public String getAll_total() {
        return all_total;
    }

    public void setAll_total(String all_total) {
        this.all_total = all_total;
    }

    /**
     * amount is another money text alongside total, true_total and all_total, and nothing here
     * reconciles them.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment_btn() {
        return comment_btn;
    }

    public void setComment_btn(String comment_btn) {
        this.comment_btn = comment_btn;
    }

    public String getPresale_order_id() {
        return presale_order_id;
    }

    public void setPresale_order_id(String presale_order_id) {
        this.presale_order_id = presale_order_id;
    }

    /**
     * A string flag returned unparsed; any truth test is left to the reader.
     */
    public String getShow_pay_button() {
        return show_pay_button;
    }

    public void setShow_pay_button(String show_pay_button) {
        this.show_pay_button = show_pay_button;
    }

    public String getCommunity_status() {
        return community_status;
    }

    public void setCommunity_status(String community_status) {
        this.community_status = community_status;
    }

    public String getVirtual_used_type() {
        return virtual_used_type;
    }

    public void setVirtual_used_type(String virtual_used_type) {
        this.virtual_used_type = virtual_used_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Named isIs_comment because the field already starts with is; it returns the primitive value,
     * so it never returns null.
     */
    public boolean isIs_comment() {
        return is_comment;
    }

    public void setIs_comment(boolean is_comment) {
        this.is_comment = is_comment;
    }

    public String getVirtual_goods_order() {
        return virtual_goods_order;
    }

    public void setVirtual_goods_order(String virtual_goods_order) {
        this.virtual_goods_order = virtual_goods_order;
    }

    public String getVerify_image_code() {
        return verify_image_code;
    }

    public void setVerify_image_code(String verify_image_code) {
        this.verify_image_code = verify_image_code;
    }

    public String getVerify_image_code_type() {
        return verify_image_code_type;
    }

    public void setVerify_image_code_type(String verify_image_code_type) {
        this.verify_image_code_type = verify_image_code_type;
    }

    /**
     * Returns "0" for an object whose is_live_order was never set, from the field's initial value.
     */
    public String getIs_live_order() {
        return is_live_order;
    }

    /**
     * Accepts any string, including null; no check limits the value to "0" or to any other set of
     * values.
     */
    public void setIs_live_order(String is_live_order) {
        this.is_live_order = is_live_order;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    /**
     * total is text; formatting or arithmetic must first parse it and handle null or non-numeric
     * text.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFloat_amount() {
        return float_amount;
    }

    public void setFloat_amount(String float_amount) {
        this.float_amount = float_amount;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getPhysical_id() {
        return physical_id;
    }

    public void setPhysical_id(String physical_id) {
        this.physical_id = physical_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData_money() {
        return data_money;
    }

    public void setData_money(String data_money) {
        this.data_money = data_money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * is_offline, is_point_order, is_return and is_rights are string flags returned as set, and
     * are null when unset.
     */
    public String getIs_offline() {
        return is_offline;
    }

    public void setIs_offline(String is_offline) {
        this.is_offline = is_offline;
    }

    public String getIs_point_order() {
        return is_point_order;
    }

    public void setIs_point_order(String is_point_order) {
        this.is_point_order = is_point_order;
    }

    public String getIs_return() {
        return is_return;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    public String getIs_rights() {
        return is_rights;
    }

    public void setIs_rights(String is_rights) {
        this.is_rights = is_rights;
    }

    public String getHas_physical_send() {
        return has_physical_send;
    }

    public void setHas_physical_send(String has_physical_send) {
        this.has_physical_send = has_physical_send;
    }

    /**
     * order_no_txt and order_no are separate fields; setting one does not update the other.
     */
    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public void setOrder_no_txt(String order_no_txt) {
        this.order_no_txt = order_no_txt;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<ProductListBean> getOrder_product_list() {
        return order_product_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setOrder_product_list(List<ProductListBean> order_product_list) {
        this.order_product_list = order_product_list;
    }

    public String getReturning() {
        return returning;
    }

    public void setReturning(String returning) {
        this.returning = returning;
    }

    /**
     * Behaves like getOrder_product_list: the stored list is handed out directly.
     */
    public List<ButtonBean> getButton_arr() {
        return button_arr;
    }

    public void setButton_arr(List<ButtonBean> button_arr) {
        this.button_arr = button_arr;
    }

    /**
     * Lists the fields up to returning only; fields declared after returning, such as order_no,
     * button_arr and statusName, do not appear, so a log line omits them.
     */
    @Override
    public String toString() {
        // A null list prints as null; otherwise the product list is rendered through the list's
        // own toString and each item's toString.
        return "AllOrderListOrderListVo{" +
                "order_id='" + order_id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", sub_total='" + sub_total + '\'' +
                ", total='" + total + '\'' +
                ", float_amount='" + float_amount + '\'' +
                ", shipping_method='" + shipping_method + '\'' +
                ", store_type='" + store_type + '\'' +
                ", store_name='" + store_name + '\'' +
                ", physical_id='" + physical_id + '\'' +
                ", type='" + type + '\'' +
                ", data_money='" + data_money + '\'' +
                ", status='" + status + '\'' +
                ", is_offline='" + is_offline + '\'' +
                ", is_point_order='" + is_point_order + '\'' +
                ", is_return='" + is_return + '\'' +
                ", is_rights='" + is_rights + '\'' +
                ", has_physical_send='" + has_physical_send + '\'' +
                ", order_no_txt='" + order_no_txt + '\'' +
                ", order_product_list=" + order_product_list +
                ", returning='" + returning + '\'' +
                '}';
    }

    /**
     * Static nested, so a ButtonBean can be created without an order instance; both of its strings
     * are null until set.
     */
    public static class ButtonBean {

        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
