/*
 * One page of the user's favourite products; next_page says whether another page can be fetched.
 */
package com.quaviren.dldp.bean;

import java.io.Serializable;
import java.util.List;

public class CollectBean {

    private List<ProductListBean> product_list;
    /**
     * This is a primitive, so it reads false when the answer omits it, which ends paging.
     */
    private boolean next_page;

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    /**
     * A favourite product.
     */
    public static class ProductListBean implements Serializable {

        /**
         * Serializable, so an item can be put into an Intent or a Bundle.
         */
        private String product_id;
        private String name;
        private String image;
        private String price;

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
