/*
 * Tracking answer nested three levels deep: data, then productlogistics entries, then each entry's
 * express steps with a text and a time. Any level may be null, so readers check data,
 * productlogistics and express before iterating.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * The trace of a parcel.
 */
public class LogisticsTraceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProductlogisticsBean> productlogistics;

        public List<ProductlogisticsBean> getProductlogistics() {
            return productlogistics;
        }

        public static class ProductlogisticsBean {

            private List<ExpressBean> express;

            public List<ExpressBean> getExpress() {
                return express;
            }

            public static class ExpressBean {

                /**
                 * context holds the step text; it is not an Android Context.
                 */
                private String context;
                private String time;

                public String getContext() {
                    return context;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
