/*
 * Holds the product form's fields for a multi-type list. ContentBean comes from the server with
 * its kind, title, limits, default values and options. fieldType is not in the answer: the app
 * sets it through setFieldType, and getItemType returns it so the list adapter picks the row
 * layout.
 */
package com.quaviren.dldp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The product form.
 */
public class InputModuleBean {

    /**
     * One field: type "1".."11" is the server's kind, fieldType the row type the adapter draws.
     */
    public static class ContentBean implements MultiItemEntity {

        private String form_id;
        private String field_id;
        private String type;
        private String name;
        private String title;
        /**
         * max and reg arrive as strings, so a caller must parse max and compile reg itself.
         */
        private String max;
        private String reg;
        /**
         * This is a primitive, so an omitted required reads as false.
         */
        private boolean required;
        private List<String> default_value;
        private List<OptionArrBean> optionArr;
        /**
         * Stays 0 until setFieldType is called, so a field the caller skipped reports item type 0.
         */
        private int fieldType;

        @Override
        public int getItemType() {
            return fieldType;
        }

        public String getForm_id() {
            return form_id;
        }

        public String getField_id() {
            return field_id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getMax() {
            return max;
        }

        public String getReg() {
            return reg;
        }

        public boolean isRequired() {
            return required;
        }

        public List<String> getDefault_value() {
            return default_value;
        }

        public List<OptionArrBean> getOptionArr() {
            return optionArr;
        }

        public void setFieldType(int fieldType) {
            this.fieldType = fieldType;
        }

        public static class OptionArrBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
