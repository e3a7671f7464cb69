/*
 * Holds the detail of a presale deposit order: the order number, product and presale info, user,
 * images, custom fields, and SKU and property lists. Two pairs of list fields, skuList with
 * sku_list and propertyList with property_list, use the same element types but are separate fields
 * with separate accessors, so filling one leaves the other null. The nested UserCountBean,
 * PowerBean and ProductInfoBean are plain holders with no logic. Prices and amounts stay Strings
 * as set.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 订金详情
 */

public class PresaleDetail {

    private String presale_order_no;


    public String getPresale_order_no() {
        return presale_order_no;
    }

    public void setPresale_order_no(String presale_order_no) {
        this.presale_order_no = presale_order_no;
    }

    /**
     * skuList and sku_list, which is declared further down, hold the same element type
     * independently, so a list passed to setSku_list is not visible through getSkuList.
     */
    private List<SkuListBean> skuList;
    private List<PropertyListBean> propertyList;
    /**
     * user_count is a list of UserCountBean objects, each holding only an order id. No count is
     * computed here; its size is whatever the caller supplies.
     */
    private List<UserCountBean> user_count;
    public List<UserCountBean> getUser_count() {
        return user_count;
    }

    public void setUser_count(List<UserCountBean> user_count) {
        this.user_count = user_count;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    public PresaleInfoBean getPresale_info() {
        return presale_info;
    }

    public void setPresale_info(PresaleInfoBean presale_info) {
        this.presale_info = presale_info;
    }

    public PowerBean getPower() {
        return power;
    }

    public void setPower(PowerBean power) {
        this.power = power;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * time is an int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<ContentImageAdNavListVo> getProductImages() {
        return ProductImages;
    }

    /**
     * The parameter productImages and the field ProductImages differ only in case. Java names are
     * case-sensitive, so the bare assignment writes the field; if the parameter were renamed
     * ProductImages, the line would assign the parameter to itself and leave the field unchanged.
     */
    public void setProductImages(List<ContentImageAdNavListVo> productImages) {
        ProductImages = productImages;
    }

    /**
     * With the wildcard type, callers can read elements only as Object and cannot add anything but
     * null through this reference. Code that needs element types must cast.
     */
    public List<?> getCustomFieldList() {
        return customFieldList;
    }

    public void setCustomFieldList(List<?> customFieldList) {
        this.customFieldList = customFieldList;
    }

    /**
     * These fields are declared after the methods that use them, which Java allows for instance
     * fields referenced inside method bodies.
     */
    private List<SkuListBean> sku_list;
    private List<PropertyListBean> property_list;
    private PresaleInfoBean presale_info;
    private PowerBean power;
    private ProductInfoBean productInfo;
    private int time;
    private UserBean user;
    private List<ContentImageAdNavListVo> ProductImages;
    private List<?> customFieldList;


    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }


    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public void setProperty_list(List<PropertyListBean> property_list) {
        this.property_list = property_list;
    }

    /**
     * Holds a single order_id String and nothing else.
     */
    public static class UserCountBean {

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

    /**
     * Holds a single cash String, stored and returned as given with no numeric check.
     */
    public static class PowerBean {

        private String cash;

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }
    }

    /**
     * Every field is a String except is_self_support, which is an int. Prices are not parsed,
     * compared or derived from one another.
     */
    public static class ProductInfoBean {

        private String product_id;
        private String buy_way;
        private String name;
        private String quantity;
        private String buyer_quota;
        private String limit_time;
        private String price;
        private String after_subscribe_discount;
        private String after_subscribe_price;
        private String sold_time;
        private String buy_url;
        private String has_property;
        private String is_fx;
        private String drp_level_1_price;
        private String drp_level_2_price;
        private String drp_level_3_price;
        /**
         * minPrice and maxPrice are stored values, not computed from price or from the drp level
         * prices. Nothing keeps minPrice at or below maxPrice; a caller can set "9" and "5" and
         * both are returned unchanged.
         */
        private String minPrice;
        private String maxPrice;

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * These fields sit partway through the class, between accessors; declaration position has
         * no effect on behaviour.
         */
        private String real_wholesale_product_id;
        private String wholesale_product_id;
        /**
         * is_self_support defaults to 0 as an int, unlike the String fields, which default to
         * null. Callers cannot tell an unset value from an explicit 0.
         */
        private int is_self_support;

        public int getIs_self_support() {
            return is_self_support;
        }

        public void setIs_self_support(int is_self_support) {
            this.is_self_support = is_self_support;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBuy_way() {
            return buy_way;
        }

        public void setBuy_way(String buy_way) {
            this.buy_way = buy_way;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAfter_subscribe_discount() {
            return after_subscribe_discount;
        }

        public void setAfter_subscribe_discount(String after_subscribe_discount) {
            this.after_subscribe_discount = after_subscribe_discount;
        }

        public String getAfter_subscribe_price() {
            return after_subscribe_price;
        }

        public void setAfter_subscribe_price(String after_subscribe_price) {
            this.after_subscribe_price = after_subscribe_price;
        }

        public String getSold_time() {
            return sold_time;
        }

        public void setSold_time(String sold_time) {
            this.sold_time = sold_time;
        }

        public String getBuyer_quota() {
            return buyer_quota;
        }

        public void setBuyer_quota(String buyer_quota) {
            this.buyer_quota = buyer_quota;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public void setLimit_time(String limit_time) {
            this.limit_time = limit_time;
        }

        public String getBuy_url() {
            return buy_url;
        }

        public void setBuy_url(String buy_url) {
            this.buy_url = buy_url;
        }

        public String getHas_property() {
            return has_property;
        }

        public void setHas_property(String has_property) {
            this.has_property = has_property;
        }

        public String getIs_fx() {
            return is_fx;
        }

        public void setIs_fx(String is_fx) {
            this.is_fx = is_fx;
        }

        /**
         * The three drp level prices are independent Strings. No ordering between levels is
         * enforced, and none of them is tied to price.
         */
        public String getDrp_level_1_price() {
            return drp_level_1_price;
        }

        public void setDrp_level_1_price(String drp_level_1_price) {
            this.drp_level_1_price = drp_level_1_price;
        }

        public String getDrp_level_2_price() {
            return drp_level_2_price;
        }

        public void setDrp_level_2_price(String drp_level_2_price) {
            this.drp_level_2_price = drp_level_2_price;
        }

        public String getDrp_level_3_price() {
            return drp_level_3_price;
        }

        public void setDrp_level_3_price(String drp_level_3_price) {
            this.drp_level_3_price = drp_level_3_price;
        }

        public String getReal_wholesale_product_id() {
            return real_wholesale_product_id;
        }

        public void setReal_wholesale_product_id(String real_wholesale_product_id) {
            this.real_wholesale_product_id = real_wholesale_product_id;
        }

        public String getWholesale_product_id() {
            return wholesale_product_id;
        }

        public void setWholesale_product_id(String wholesale_product_id) {
            this.wholesale_product_id = wholesale_product_id;
        }
    }
}
