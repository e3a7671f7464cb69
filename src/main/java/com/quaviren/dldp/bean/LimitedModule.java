package com.quaviren.dldp.bean;

import java.util.List;

/**
 * The limited-discount component.
 */
public class LimitedModule {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<GoodsListsBean> goods_lists;

        public List<GoodsListsBean> getGoods_lists() {
            return goods_lists;
        }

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
