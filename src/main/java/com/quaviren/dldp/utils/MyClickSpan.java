/*
 * Styles a clickable run of text and passes taps to a subclass, dropping repeat taps that come too
 * fast.
 */
package com.quaviren.dldp.utils;

import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable run of text in textColor on backgroundColor, without underline. A second tap within
 * a second of the last handled one is ignored.
 */
public abstract class MyClickSpan extends ClickableSpan {

    private final int textColor;
    private final int backgroundColor;
    /**
     * The elapsed-realtime time of the last tap that was passed on; it starts at 0.
     */
    private long lastClick;

    public MyClickSpan(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.bgColor = backgroundColor;
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime keeps counting during sleep and ignores wall-clock changes, so a clock
        // reset cannot skew the 1000 ms gap.
        if (now - lastClick >= 1000) {
            lastClick = now;
            onMultiClick(widget);
        }
    }

    /**
     * Subclasses put the tap's action here rather than in onClick.
     */
    public abstract void onMultiClick(View widget);
}
