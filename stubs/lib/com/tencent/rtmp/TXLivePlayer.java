// Plain stand-in for the Tencent LiteAV player (com.tencent.rtmp) so the code runs; it plays nothing. Not the library's code.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Accepts every call; startPlay plays nothing and reports no event to the listener. */
public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    /** 0: accepted. */
    public int startPlay(String url, int type) {
        // Always 0; the library returns a negative code for an invalid URL.
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
