// Plain stand-in for the Tencent IM TUIKit (com.tencent.qcloud.tim.uikit) so the code runs. Not the library's code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The input bar of a chat; the stand-in places no calls, so the call entries have nothing to switch on. */
public class InputLayout extends LinearLayout {

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableAudioCall() {
    }

    public void enableVideoCall() {
    }
}
