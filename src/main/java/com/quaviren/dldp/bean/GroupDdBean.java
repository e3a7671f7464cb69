/*
 * A page of a leader's orders, each with order_no, address_tel and community_status, plus
 * next_page for paging.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * One page of the leader's orders.
 */
public class GroupDdBean {

    private List<OrderListBean> order_list;
    /**
     * False when absent, which ends paging.
     */
    private boolean next_page;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    /**
     * community_status "1" while the leader can still mark it.
     */
    public static class OrderListBean {

        private String order_no;
        private String address_tel;
        /**
         * A string, so compare it with "1" as text; it is null when omitted.
         */
        private String community_status;

        public String getOrder_no() {
            return order_no;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public String getCommunity_status() {
            return community_status;
        }
    }
}
