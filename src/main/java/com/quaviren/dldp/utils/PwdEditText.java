/*
 * Draws a six-digit password entry as boxes. The constructor limits input to six numeric
 * characters, hides the cursor and background, and forwards every text change to the optional
 * listener. onDraw reads only the current text length, so the digits themselves never appear.
 * clearText empties the field, which leads to a redraw and a listener call with an empty string.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Payment password field: a row of six boxes, one dot per entered digit. The digits are typed with
 * the number keyboard; every change is reported to the OnTextChangeListener.
 */
public class PwdEditText extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The LengthFilter drops input beyond six characters, so the dot count in onDraw never
        // exceeds the box count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(Color.parseColor("#cccccc"));
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener may be set at any time after construction. It receives the whole
                // current text, not the change, e.g. "123" after the third digit.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    /** The number of boxes, i.e. the length of a complete password. */
    public int getTextLength() {
        return LENGTH;
    }

    public void clearText() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The typed digits are never drawn: only the boxes and a dot per digit.
        float box = (float) getWidth() / LENGTH;
        // A null text counts as zero entered digits.
        int entered = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            // Each box is inset 1px on every side so neighbouring 2px strokes stay apart and the
            // outer edges are not clipped. In a 600px-wide view the boxes are 100px, and the
            // second spans 101 to 199.
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1, boxPaint);
            if (i < entered) {
                // The dot sits in the box centre. Its radius is an eighth of the smaller of box
                // width and view height: a 100px-wide box in an 80px-high view gives a 10px
                // radius.
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, dotPaint);
            }
        }
    }

    /**
     * Called with the full text after every change, including deletions and clearText.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
