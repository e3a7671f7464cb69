/*
 * Turns on the audio-call and video-call entries of a chat screen's input bar when
 * customizeChatLayout is given the ChatLayout; the stored context is not read here.
 */
package com.quaviren.dldp.utils;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

/**
 * 自定义Chat界面：开启语音通话和视频通话
 */
public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.getMessageLayout();
        InputLayout inputLayout = layout.getInputLayout();
        inputLayout.enableAudioCall();
        inputLayout.enableVideoCall();
    }
}
