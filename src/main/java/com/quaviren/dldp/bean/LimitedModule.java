/*
 * Nested holders for the limited-discount component. GoodsListsBean gives one product's id, name
 * and image, each null when absent.
 */
package com.quaviren.dldp.bean;

/**
 * The limited-discount component.
 */
public class LimitedModule {

    public static class ContentBean {

        public static class GoodsListsBean {

            private String product_id;
            private String name;
            private String image;

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
