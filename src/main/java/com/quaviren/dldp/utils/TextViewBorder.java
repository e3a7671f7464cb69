/*
 * Draws a one-pixel rectangle over the text view after its normal drawing. setBorderColor changes
 * the paint's colour and redraws.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with a 1px border around it (light grey until setBorderColor).
 */
public class TextViewBorder extends AppCompatTextView {

    private final Paint paint = new Paint();

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width of 1 is in pixels, not dp, so the border covers less physical space on
        // denser screens.
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#dddddd"));
    }

    public void setBorderColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first so the border lies on top of it.
        super.onDraw(canvas);
        // The half-pixel inset centres the 1px stroke on the outermost pixel row and column; at 0,
        // half the stroke would fall outside the view and be clipped.
        canvas.drawRect(0.5f, 0.5f, getWidth() - 0.5f, getHeight() - 0.5f, paint);
    }
}
