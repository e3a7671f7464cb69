/*
 * Holds the data for a share poster as a plain mutable bean: the sharer's profile fields,
 * counters, membership flags, one featured product and two product lists, plus nested account and
 * fan-count groups. No method computes anything; each getter returns its field and each setter
 * overwrites it. Callers reach the nested MyAccountBean and FansModule through getMy_account and
 * getFans_module. Field and accessor names keep their snake_case form, so anything that binds
 * values to this class by name depends on them staying as they are.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

public class SharePosterMsg implements Serializable{

    private MyAccountBean my_account;
    private FansModule fans_module;
    private String degree_name;
    private String avatar;
    private String nickname;
    /**
     * num and now_num are plain ints, so an unset value reads as 0 rather than null; nothing here
     * relates them to each other or checks a range.
     */
    private int num;
    private int now_num;
    private String member_alias;
    private String description;
    /**
     * product holds a single item while products and new_products hold lists of the same type; the
     * three are independent and none is filled from another.
     */
    private ProductListBean product;
    /**
     * user_type and is_member are Strings, not enums or booleans, so callers compare text and must
     * allow for null when unset.
     */
    private String user_type;
    private String is_member;
    private List<ProductListBean> products;
    private List<ProductListBean> new_products;
    public MyAccountBean getMy_account() {
        return my_account;
    }

    public void setMy_account(MyAccountBean my_account) {
        this.my_account = my_account;
    }

    public FansModule getFans_module() {
        return fans_module;
    }

    public void setFans_module(FansModule fans_module) {
        this.fans_module = fans_module;
    }

    public String getDegree_name() {
        return degree_name;
    }

    public void setDegree_name(String degree_name) {
        this.degree_name = degree_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNow_num() {
        return now_num;
    }

    public void setNow_num(int now_num) {
        this.now_num = now_num;
    }

    public String getMember_alias() {
        return member_alias;
    }

    public void setMember_alias(String member_alias) {
        this.member_alias = member_alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ProductListBean getProduct() {
        return product;
    }

    public void setProduct(ProductListBean product) {
        this.product = product;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getIs_member() {
        return is_member;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this object; it is null until setProducts is called.
     */
    public List<ProductListBean> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's reference as given, so later changes the caller makes to that list show
     * through here.
     */
    public void setProducts(List<ProductListBean> products) {
        this.products = products;
    }

    public List<ProductListBean> getNew_products() {
        return new_products;
    }

    public void setNew_products(List<ProductListBean> new_products) {
        this.new_products = new_products;
    }
    /**
     * Amounts such as balance, unbalance and store_income stay as Strings with no parsing or
     * formatting, so any arithmetic needs the caller to convert them and to handle null or
     * non-numeric text.
     */
    public static class MyAccountBean {

        private String balance;
        private String unbalance;
        private String store_income;
        private String is_show;
        private String msg;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getUnbalance() {
            return unbalance;
        }

        public void setUnbalance(String unbalance) {
            this.unbalance = unbalance;
        }

        public String getStore_income() {
            return store_income;
        }

        public void setStore_income(String store_income) {
            this.store_income = store_income;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Fan counts are Strings rather than numbers, and nothing here keeps today's or yesterday's
     * count consistent with fans_num.
     */
    public static class FansModule {

        private String fans_num;
        private String today_fans_num;
        private String yesterday_fans_num;

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getToday_fans_num() {
            return today_fans_num;
        }

        public void setToday_fans_num(String today_fans_num) {
            this.today_fans_num = today_fans_num;
        }

        public String getYesterday_fans_num() {
            return yesterday_fans_num;
        }

        public void setYesterday_fans_num(String yesterday_fans_num) {
            this.yesterday_fans_num = yesterday_fans_num;
        }
    }
}
