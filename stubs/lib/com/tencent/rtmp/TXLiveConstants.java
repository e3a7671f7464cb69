// Plain stand-in for the Tencent LiteAV player (com.tencent.rtmp) so the code runs; it plays nothing. Not the library's code.
package com.tencent.rtmp;

/** Player events (positive) and errors (negative); distinct values. */
public class TXLiveConstants {

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int PLAY_ERR_GET_RTMP_ACC_URL_FAIL = -2302;
    public static final int PLAY_ERR_FILE_NOT_FOUND = -2303;
    public static final int PLAY_ERR_HEVC_DECODE_FAIL = -2304;
    public static final int PLAY_ERR_HLS_KEY = -2305;
}
