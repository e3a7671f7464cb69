/*
 * Wraps the status answer. err_msg holds the room's status and the user's speak and spurn flags,
 * using LiveDetail's nested type.
 */
package com.quaviren.dldp.entity;

/**
 * Whole answer of the live status call: status "0" not started, "1" live, "2" ended.
 */
public class LiveDetail1 {

    /**
     * This is null when the answer has no err_msg block, so check it before reading status.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String status;
        private LiveDetail.UserSpeakSpurnBean user_speak_spurn;

        public String getStatus() {
            return status;
        }

        public LiveDetail.UserSpeakSpurnBean getUser_speak_spurn() {
            return user_speak_spurn;
        }
    }
}
