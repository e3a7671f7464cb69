/*
 * Holds the category page settings in nested holders: custom_field, then content, then the
 * buy-button style and the switches for name, list price and price. Any level can be null when the
 * answer lacks it, so callers walk the chain with checks.
 */
package com.quaviren.dldp.bean;

/**
 * The category page settings.
 */
public class CategorySetBean {

    private CustomFieldBean custom_field;

    public CustomFieldBean getCustom_field() {
        return custom_field;
    }

    public static class CustomFieldBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        /**
         * buy_btn_type "1".."4" picks the buy button; the show_* switches are "0" or "1".
         */
        public static class ContentBean {

            private String buy_btn_type;
            /**
             * Each switch is a string, so a missing one is null, not "0".
             */
            private String show_name;
            private String show_line_price;
            private String show_price;

            public String getBuy_btn_type() {
                return buy_btn_type;
            }

            public String getShow_name() {
                return show_name;
            }

            public String getShow_line_price() {
                return show_line_price;
            }

            public String getShow_price() {
                return show_price;
            }
        }
    }
}
