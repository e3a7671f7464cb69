/*
 * Lets the user drag the view around inside its parent, and treats a touch that never leaves the
 * touch slop as a click. ACTION_DOWN records where the finger and the view started. ACTION_MOVE
 * shifts the view by the finger's offset once that offset exceeds the slop, and ACTION_UP clicks
 * only if no drag began.
 */
package com.quaviren.dldp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button that the user can drag anywhere inside its parent; a touch that does not
 * move beyond the touch slop is a click.
 */
public class MovedImageView extends AppCompatImageView {

    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public MovedImageView(Context context) {
        this(context, null);
    }

    public MovedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, and view-relative
                // coordinates would shift under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                // Returning true here is what lets the view receive the rest of the gesture.
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once set, dragging stays true until the next DOWN, so moving back inside the
                // slop still drags. For example, dx 6 and dy 8 give a distance of 10.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamped to the parent: with a 1080 px parent and a 150 px view, startX 900
                    // plus dx 100 gives 1000, which is cut to 930. max is applied last, so a view
                    // wider than its parent sits at 0.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                // CANCEL and other actions fall through to the default handling and never click.
                return super.onTouchEvent(event);
        }
    }
}
