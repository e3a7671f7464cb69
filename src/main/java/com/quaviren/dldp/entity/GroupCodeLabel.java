/*
 * Maps the whole label-list reply, err_msg wrapper included, onto nested classes that end in id
 * and name pairs.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Whole answer of the group label list.
 */
public class GroupCodeLabel {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * The field must stay spelled lable_list, because Gson matches field names against JSON
         * keys and would otherwise leave the list null.
         */
        private List<LableListBean> lable_list;

        public List<LableListBean> getLable_list() {
            return lable_list;
        }

        public static class LableListBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
