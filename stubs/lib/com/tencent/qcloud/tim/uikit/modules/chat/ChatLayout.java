// Plain stand-in for the Tencent IM TUIKit (com.tencent.qcloud.tim.uikit) so the code runs. Not the library's code.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

/** A chat screen body: the message list above the input bar; no messages come. */
public class ChatLayout extends LinearLayout {

    private final RecyclerView messageLayout;
    private final InputLayout inputLayout;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // No adapter, so the list stays empty; TUIKit's own chat layout loads and shows the
        // conversation's messages.
        messageLayout = new RecyclerView(context);
        inputLayout = new InputLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public RecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
