// Plain stand-in for the Tencent LiteAV player (com.tencent.rtmp) so the code runs; it plays nothing. Not the library's code.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {

    /** An event of TXLiveConstants (PLAY_EVT_*, PLAY_ERR_*). */
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
