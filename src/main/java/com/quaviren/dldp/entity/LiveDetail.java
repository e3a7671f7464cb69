/*
 * Holds one live room's data behind getters only, with no setters or constructor. The nested
 * UserSpeakSpurnBean carries the user's speak and spurn flags. LiveDetail1.ErrMsgBean reuses that
 * same nested type, so both answers read the flags alike.
 */
package com.quaviren.dldp.entity;

/**
 * A live room; subscribe is 1 when the user follows the anchor, the two code flags are "1" or "0".
 * The live list's rows are rooms too (status "0" not started, "1" live, "2" ended).
 */
public class LiveDetail {

    private String live_id;
    /**
     * Status is text, not a number, so compare it as a String; an absent value reads null.
     */
    private String status;
    private String play_url;

    private String title;
    private String cover_img;
    private String avatar;
    private String nickname;
    private String anchorintro;
    private String anchor_id;
    /**
     * subscribe is an int, so a room with no value reads 0, the same as not following. The two
     * code flags below are Strings and read null instead.
     */
    private int subscribe;
    /**
     * These are text flags, so compare them with "1".equals(...), which also keeps a null value
     * from throwing.
     */
    private String has_invitation_code;
    private String code_verifyed;

    public String getLive_id() {
        return live_id;
    }

    public String getStatus() {
        return status;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAnchorintro() {
        return anchorintro;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public String getHas_invitation_code() {
        return has_invitation_code;
    }

    public String getCode_verifyed() {
        return code_verifyed;
    }

    /**
     * "1" when the user may not speak / is shut out of the room.
     */
    public static class UserSpeakSpurnBean {

        private String speak_status;
        private String spurn_status;

        public String getSpeak_status() {
            return speak_status;
        }

        public String getSpurn_status() {
            return spurn_status;
        }
    }
}
