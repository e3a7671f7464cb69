/*
 * Holds an order summary like the sample above: an order number, money totals, address and
 * location fields as Strings, a points sub-object and a list of named amount lines. It only stores
 * and returns values; no total is recomputed from amount_detail or checked against payprice. Each
 * getter returns the stored reference, or null while unset.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class OrderInfoBean {

    /**
     * order_no : 1018034535584662
     * base_total : 0
     * amount_detail : [{"name":"商品费用","money":"0.01","unit":"元"},{"name":"额外金额","money":"0.00","unit":"元"},{"name":"运费","money":"0.00","unit":"元"},{"name":"总费用","money":"0.01","unit":"元"},{"name":"优惠","money":"0.00","unit":"元"},{"name":"金额抵扣","money":"0.00","unit":"元"},{"name":"福利币优惠","money":"0.00","unit":"元"},{"name":"应付金额","money":"0.01","unit":"元"}]
     * address_id : 81330
     * city_id : 3
     * lat : 0
     * lng : 0
     * logistic_type : 1
     * coupon_money : 0.00
     * payprice : 0.01
     * proprice : 0
     * physical_id : 0
     */

    private String order_no;
    /**
     * In the sample base_total is "0" while payprice is "0.01", so the two fields can disagree and
     * one must not stand in for the other.
     */
    private String base_total;
    private String address_id;
    private String city_id;
    /**
     * Coordinates are text, "0" in the sample for both lat and lng; callers parse them and must
     * handle that zero pair.
     */
    private String lat;
    private String lng;
    private String logistic_type;
    private String coupon_money;
    private String payprice;
    private String proprice;
    private String physical_id;
    /**
     * Same OrderPointsBean type as UpdateOrderBean.points_data, so both responses share one points
     * model; it does not appear in the sample above.
     */
    private OrderPointsBean points_data;
    /**
     * rname and rtel are absent from the sample and stay null unless set.
     */
    private String rname;
    private String rtel;
    /**
     * Sample entries carry name, money and unit, e.g. money "0.01" with unit "元"; the list keeps
     * the order it was set in, and the sample ends with the payable amount line.
     */
    private List<AmountDetailBean> amount_detail;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getBase_total() {
        return base_total;
    }

    public void setBase_total(String base_total) {
        this.base_total = base_total;
    }

    public List<AmountDetailBean> getAmount_detail() {
        return amount_detail;
    }

    public void setAmount_detail(List<AmountDetailBean> amount_detail) {
        this.amount_detail = amount_detail;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLogistic_type() {
        return logistic_type;
    }

    public void setLogistic_type(String logistic_type) {
        this.logistic_type = logistic_type;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public String getProprice() {
        return proprice;
    }

    public void setProprice(String proprice) {
        this.proprice = proprice;
    }

    public String getPhysical_id() {
        return physical_id;
    }

    public void setPhysical_id(String physical_id) {
        this.physical_id = physical_id;
    }

    public OrderPointsBean getPoints_data() {
        return points_data;
    }

    public void setPoints_data(OrderPointsBean points_data) {
        this.points_data = points_data;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRtel() {
        return rtel;
    }

    public void setRtel(String rtel) {
        this.rtel = rtel;
    }
}
