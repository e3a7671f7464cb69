/*
 * Three nested levels mirror the component. content holds arrChannel, a list of channels, each
 * with a tagid, an is_checked flag held as text and a channel_rename.
 */
package com.quaviren.dldp.entity.home;

import java.util.List;

/**
 * The live_player component of a decorated page.
 */
public class LiveConponmentBean {

    /**
     * content and arrChannel may each be null, so check each level before reading a channel.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<ArrChannelBean> arrChannel;

        public List<ArrChannelBean> getArrChannel() {
            return arrChannel;
        }

        public static class ArrChannelBean {

            private String tagid;
            /**
             * is_checked is a String; compare it as text, and expect null when the answer omits
             * it.
             */
            private String is_checked;
            private String channel_rename;

            public String getTagid() {
                return tagid;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public String getChannel_rename() {
                return channel_rename;
            }
        }
    }
}
