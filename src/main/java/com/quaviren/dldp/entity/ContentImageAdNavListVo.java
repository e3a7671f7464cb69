/*
 * Describes one picture of a decorated-page component: its image, its title and a nested tap
 * target, all exposed through read-only getters. The target and its param are Serializable, so the
 * whole target can go into a Bundle or Intent and be acted on elsewhere.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.io.Serializable;

/**
 * One picture of a decorated-page component, with where a tap leads (dataType).
 */
public class ContentImageAdNavListVo extends BABaseVo {

    private String image;
    private String title;
    private DataTypeBean dataType;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public DataTypeBean getDataType() {
        return dataType;
    }

    /**
     * type names the target (page, good, coupon_list, live_room...); id and type_func_name its id
     * and name.
     */
    public static class DataTypeBean implements Serializable {

        private String type;
        private String id;
        private String type_func_name;
        /**
         * Absent when the target needs nothing beyond id, in which case the getter returns null.
         */
        private ParamBean param;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getType_func_name() {
            return type_func_name;
        }

        public ParamBean getParam() {
            return param;
        }

        /**
         * Extra values some targets carry alongside id; any field the reply lacks stays null.
         */
        public static class ParamBean implements Serializable {

            private String live_id;
            private String applet_user_name;
            private String supplier_id;

            public String getLive_id() {
                return live_id;
            }

            public String getApplet_user_name() {
                return applet_user_name;
            }

            public String getSupplier_id() {
                return supplier_id;
            }
        }
    }
}
