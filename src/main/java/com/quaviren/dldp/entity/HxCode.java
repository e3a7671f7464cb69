/*
 * Maps the write-off code reply that ProductController.getHxCode parses from the raw body; err_msg
 * holds the order and its list of codes.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Whole answer of the write-off code call.
 */
public class HxCode {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private OrderBean order;
        private List<WriteOffCodeBean> write_off_code;

        public OrderBean getOrder() {
            return order;
        }

        public List<WriteOffCodeBean> getWrite_off_code() {
            return write_off_code;
        }

        /**
         * status "2" means used.
         */
        public static class WriteOffCodeBean {

            /**
             * A card_no is what ProductController.getQrCode takes as item_no when type is "1".
             */
            private String card_no;
            private String card_pwd;
            /**
             * Kept as a String, so checks compare it against "2" as text rather than as a number.
             */
            private String status;
            private String physical_name;

            public String getCard_no() {
                return card_no;
            }

            public String getCard_pwd() {
                return card_pwd;
            }

            public String getStatus() {
                return status;
            }

            public String getPhysical_name() {
                return physical_name;
            }
        }
    }
}
