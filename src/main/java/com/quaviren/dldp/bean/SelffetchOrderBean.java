/*
 * Answer to a pickup-code lookup. order_list holds a single order and more_orders the buyer's
 * other orders. Both use OrderListBean, so SelffetchAdapter can list them together.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * The order of a pickup code and the buyer's other orders.
 */
public class SelffetchOrderBean {

    private OrderListBean order_list;
    private List<OrderListBean> more_orders;

    public OrderListBean getOrder_list() {
        return order_list;
    }

    public List<OrderListBean> getMore_orders() {
        return more_orders;
    }

    /**
     * title is set by the screen, not sent.
     */
    public static class OrderListBean {

        private String order_id;
        private String order_no;
        private String title;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The screen sets this on the first row of a group, and SelffetchAdapter shows it as that
         * row's header.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
