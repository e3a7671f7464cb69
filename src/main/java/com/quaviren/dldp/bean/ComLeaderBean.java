/*
 * Answer to the community leader list: the leader now bound, one page of other leaders and whether
 * more pages exist. Each leader carries a community name, an avatar, an address, coordinates as
 * strings, a physical_id and an fx_store_id.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * The current community leader and one page of the others.
 */
public class ComLeaderBean {

    private NowLeaderBean now_leader;
    private List<LeaderListBean> leader_list;
    /**
     * This is a primitive, so it is false when omitted, which ends paging.
     */
    private boolean next_page;

    public NowLeaderBean getNow_leader() {
        return now_leader;
    }

    public List<LeaderListBean> getLeader_list() {
        return leader_list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    /** The bound leader: a leader of the list with its id and name. */
    public static class NowLeaderBean extends LeaderListBean {

        /**
         * Adds leader_id and name to the inherited fields; LeaderListBean has neither.
         */
        private String leader_id;
        private String name;

        public String getLeader_id() {
            return leader_id;
        }

        public String getName() {
            return name;
        }
    }

    public static class LeaderListBean {

        private String community_name;
        private String avatar;
        private String address;
        /**
         * Coordinates stay strings, so callers must parse them and handle null.
         */
        private String lat;
        private String lng;
        private String physical_id;
        private String fx_store_id;

        public String getCommunity_name() {
            return community_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPhysical_id() {
            return physical_id;
        }

        public String getFx_store_id() {
            return fx_store_id;
        }
    }
}
