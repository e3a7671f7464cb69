/*
 * Models a paged product list response: an int status code plus an err_msg object holding page
 * counters, a category name, a list of products and an optional display config. The nested beans
 * are filled top down, from GetProductListBean through ErrMsgBean to ProductListBean and
 * ConfigBean, and each level only stores what it is given. Nearly every value is a String even
 * when it holds a number, so paging and price logic belong to the caller. Unset object and list
 * fields stay null, an unset err_code reads 0 and an unset next_page reads false.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class GetProductListBean {

    /**
     * err_code : 0
     * err_msg : {"now_page":"1","product_list":[{"product_id":"82","name":"无货测试商品X-----------pppp","category_id":"0","price":"1.00","original_price":"0.00","point_price":"0","signed_num":"312934"},{"product_id":"71","name":"01全款商品1-  无货测试商品--","category_id":"0","price":"0.00","original_price":"0.00","point_price":"0","signed_num":"3328"},{"product_id":"73","name":"01全款商品2---","category_id":"0","price":"0.00","original_price":"0.00","point_price":"0","signed_num":"1279"}],"cat_name":"55555","total_rows":"3","total_page":"1","next_page":false}
     */

    private int err_code;
    /**
     * Despite its name this holds the payload object, not a message string, as the sample above
     * shows.
     */
    private ErrMsgBean err_msg;

    /**
     * Returns 0 while unset; the sample carries 0 alongside a full payload, so a zero code
     * accompanies data in that response.
     */
    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Groups the paging fields, the product list and the config; a caller reaches products through
     * getErr_msg().getProduct_list(), checking each step for null.
     */
    public static class ErrMsgBean {

        /**
         * Absent from the sample above; nothing here supplies a default, so it stays null unless
         * set.
         */
        private ConfigBean config;

        /**
         * Named getConfigBean/setConfigBean rather than after the field, so a JavaBeans-style tool
         * sees a property called configBean while a field-based mapper sees config.
         */
        public ConfigBean getConfigBean() {
            return config;
        }

        public void setConfigBean(ConfigBean config) {
            this.config = config;
        }

        /**
         * now_page : 1
         * product_list : [{"product_id":"82","name":"无货测试商品X-----------pppp","category_id":"0","price":"1.00","original_price":"0.00","point_price":"0","signed_num":"312934"},{"product_id":"71","name":"01全款商品1-  无货测试商品--","category_id":"0","price":"0.00","original_price":"0.00","point_price":"0","signed_num":"3328"},{"product_id":"73","name":"01全款商品2---","category_id":"0","price":"0.00","original_price":"0.00","point_price":"0","signed_num":"1279"}]
         * cat_name : 55555
         * total_rows : 3
         * total_page : 1
         * next_page : false
         */

        private String now_page;
        /**
         * Page counters are Strings such as "1" and "3"; compare them only after parsing, since
         * string order puts "10" before "9".
         */
        private String cat_name;
        private String total_rows;
        private String total_page;
        /**
         * Unlike the counters this is a real boolean, so the sample's next_page false with
         * now_page "1" and total_page "1" already says no further page without parsing.
         */
        private boolean next_page;
        /**
         * In the sample it holds three items and total_rows is "3"; the class does not check that
         * the two agree.
         */
        private List<ProductListBean> product_list;

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getTotal_rows() {
            return total_rows;
        }

        public void setTotal_rows(String total_rows) {
            this.total_rows = total_rows;
        }

        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getNow_page() {
            return now_page;
        }

        public void setNow_page(String now_page) {
            this.now_page = now_page;
        }

        /**
         * Returns false while unset, the Java default for a boolean field, so callers cannot tell
         * a missing value from an explicit false.
         */
        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean.
         */
        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * One product row; fields mirror the keys of the sample item, plus image and
         * special_product_type, which the sample lacks.
         */
        public static class ProductListBean {

            /**
             * Absent from the sample item; stays null unless a setter or parser fills it.
             */
            private String special_product_type;

            public String getSpecial_product_type() {
                return special_product_type;
            }

            public void setSpecial_product_type(String special_product_type) {
                this.special_product_type = special_product_type;
            }

            /**
             * product_id : 82
             * name : 无货测试商品X-----------pppp
             * category_id : 0
             * price : 1.00
             * original_price : 0.00
             * point_price : 0
             * signed_num : 312934
             */
            private String product_id;
            private String name;
            /**
             * Also absent from the sample, so anything fed by getImage must cope with null.
             */
            private String image;
            private String category_id;
            /**
             * Prices are decimal text, e.g. "1.00" with original_price "0.00" for product 82, so a
             * zero original price occurs in the sample and any caller comparing the two must allow
             * for it.
             */
            private String price;
            private String original_price;
            private String point_price;
            /**
             * A count such as "312934" held as text; it is never parsed here.
             */
            private String signed_num;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getPoint_price() {
                return point_price;
            }

            public void setPoint_price(String point_price) {
                this.point_price = point_price;
            }

            public String getSigned_num() {
                return signed_num;
            }

            public void setSigned_num(String signed_num) {
                this.signed_num = signed_num;
            }
        }

        //config
        public static class ConfigBean {

            /**
             * Flags and settings, all stored as Strings with no defaults; none appear in the
             * sample, and the class neither parses nor checks them.
             */
            private String is_open_show_goods;
            /**
             * Each list_*_show field is independent; nothing ties them together or to
             * is_open_show_goods.
             */
            private String list_fz_show;
            private String list_go_home_show;
            private String list_default_show;
            private String list_price_show;
            private String list_salenum_show;
            private String list_display_show;
            private String list_goods_show;
            private String list_selling_price_show;
            private String list_line_price_show;
            private String list_goods_sales_show;
            private String list_goods_cart_show;
            private String list_goods_list_show;
            private String list_search_tips;
            /**
             * fixed_price_status and fiexd_price_data are separate fields; each getter and setter
             * pair carries the same spelling as its field, so rename field and accessors together.
             */
            private String fixed_price_status;
            private String fiexd_price_data;
            private String show_gift_preincome;

            public String getIs_open_show_goods() {
                return is_open_show_goods;
            }

            public void setIs_open_show_goods(String is_open_show_goods) {
                this.is_open_show_goods = is_open_show_goods;
            }

            public String getList_fz_show() {
                return list_fz_show;
            }

            public void setList_fz_show(String list_fz_show) {
                this.list_fz_show = list_fz_show;
            }

            public String getList_go_home_show() {
                return list_go_home_show;
            }

            public void setList_go_home_show(String list_go_home_show) {
                this.list_go_home_show = list_go_home_show;
            }

            public String getList_default_show() {
                return list_default_show;
            }

            public void setList_default_show(String list_default_show) {
                this.list_default_show = list_default_show;
            }

            public String getList_price_show() {
                return list_price_show;
            }

            public void setList_price_show(String list_price_show) {
                this.list_price_show = list_price_show;
            }

            public String getList_salenum_show() {
                return list_salenum_show;
            }

            public void setList_salenum_show(String list_salenum_show) {
                this.list_salenum_show = list_salenum_show;
            }

            public String getList_display_show() {
                return list_display_show;
            }

            public void setList_display_show(String list_display_show) {
                this.list_display_show = list_display_show;
            }

            public String getList_goods_show() {
                return list_goods_show;
            }

            public void setList_goods_show(String list_goods_show) {
                this.list_goods_show = list_goods_show;
            }

            public String getList_selling_price_show() {
                return list_selling_price_show;
            }

            public void setList_selling_price_show(String list_selling_price_show) {
                this.list_selling_price_show = list_selling_price_show;
            }

            public String getList_line_price_show() {
                return list_line_price_show;
            }

            public void setList_line_price_show(String list_line_price_show) {
                this.list_line_price_show = list_line_price_show;
            }

            public String getList_goods_sales_show() {
                return list_goods_sales_show;
            }

            public void setList_goods_sales_show(String list_goods_sales_show) {
                this.list_goods_sales_show = list_goods_sales_show;
            }

            public String getList_goods_cart_show() {
                return list_goods_cart_show;
            }

            public void setList_goods_cart_show(String list_goods_cart_show) {
                this.list_goods_cart_show = list_goods_cart_show;
            }

            public String getList_goods_list_show() {
                return list_goods_list_show;
            }

            public void setList_goods_list_show(String list_goods_list_show) {
                this.list_goods_list_show = list_goods_list_show;
            }

            public String getList_search_tips() {
                return list_search_tips;
            }

            public void setList_search_tips(String list_search_tips) {
                this.list_search_tips = list_search_tips;
            }

            public String getFixed_price_status() {
                return fixed_price_status;
            }

            public void setFixed_price_status(String fixed_price_status) {
                this.fixed_price_status = fixed_price_status;
            }

            public String getFiexd_price_data() {
                return fiexd_price_data;
            }

            public void setFiexd_price_data(String fiexd_price_data) {
                this.fiexd_price_data = fiexd_price_data;
            }

            /**
             * Last config field; like the others, it returns exactly what was set, or null.
             */
            public String getShow_gift_preincome() {
                return show_gift_preincome;
            }

            public void setShow_gift_preincome(String show_gift_preincome) {
                this.show_gift_preincome = show_gift_preincome;
            }
        }
    }
}
