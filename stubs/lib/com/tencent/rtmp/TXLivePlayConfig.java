// Plain stand-in for the Tencent LiteAV player (com.tencent.rtmp) so the code runs; it plays nothing. Not the library's code.
package com.tencent.rtmp;

/** Cache settings of a player; with nothing playing there is nothing to apply them to. */
public class TXLivePlayConfig {

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }
}
