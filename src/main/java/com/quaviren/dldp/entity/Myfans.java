/*
 * One fan-list answer: fans_list holds a row per fan with avatar, nickname, user type, add time
 * and that fan's own fan count. There are no setters anywhere in it.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class Myfans {

    private List<FansListBean> fans_list;

    public List<FansListBean> getFans_list() {
        return fans_list;
    }

    public static class FansListBean {

        private String avatar;
        private String nickname;
        private String user_type;
        private String add_time;
        /**
         * This is an int, unlike the other row fields, so a missing count reads 0 rather than
         * null.
         */
        private int fans_num;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getFans_num() {
            return fans_num;
        }
    }
}
