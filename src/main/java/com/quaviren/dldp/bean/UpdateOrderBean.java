/*
 * Holds an order update response: a postage flag, a message, a total, a points sub-object and the
 * amount lines, each stored as set and never cross-checked.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class UpdateOrderBean {

    /**
     * can_postage : 1
     * msg :
     * true_total : 0.02
     * points_data : {"is_use_points":false,"point_money":0,"point_rate":99,"point_name":"福利币","point_self":100}
     * amount_detail : [{"name":"商品费用","money":"0.01","unit":"元"},{"name":"额外金额","money":"0.00","unit":"元"},{"name":"运费","money":"0.00","unit":"元"},{"name":"总费用","money":"0.01","unit":"元"},{"name":"优惠","money":"0.00","unit":"元"},{"name":"金额抵扣","money":"0.00","unit":"元"},{"name":"福利币优惠","money":"0.00","unit":"元"},{"name":"应付金额","money":"0.01","unit":"元"}]
     */

    private String can_postage;
    /**
     * Empty in the sample, so an empty string is a normal value here.
     */
    private String msg;
    /**
     * The sample gives true_total "0.02" while its last amount line reads "0.01"; the bean keeps
     * both as sent.
     */
    private String true_total;
    /**
     * The sample's is_use_points false, point_rate 99 and point_self 100 map into OrderPointsBean,
     * the type OrderInfoBean also uses.
     */
    private OrderPointsBean points_data;
    private List<AmountDetailBean> amount_detail;

    public String getCan_postage() {
        return can_postage;
    }

    public void setCan_postage(String can_postage) {
        this.can_postage = can_postage;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTrue_total() {
        return true_total;
    }

    public void setTrue_total(String true_total) {
        this.true_total = true_total;
    }

    public OrderPointsBean getPoints_data() {
        return points_data;
    }

    public void setPoints_data(OrderPointsBean points_data) {
        this.points_data = points_data;
    }

    public List<AmountDetailBean> getAmount_detail() {
        return amount_detail;
    }

    public void setAmount_detail(List<AmountDetailBean> amount_detail) {
        this.amount_detail = amount_detail;
    }
}
