/*
 * Puts a ViewPager, a row of dot views and a GestureDetector in one FrameLayout. The next Runnable
 * moves one page forward every INTERVAL ms and re-posts itself. Attaching to a window starts it,
 * detaching stops it, and a touch pauses it until the finger lifts. Selecting a page and calling
 * setAdapter rebuild the dots.
 */
package com.quaviren.dldp.binner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.utils.SizeUtil;

/**
 * A picture carousel: a ViewPager showing the adapter's pages, turning to the next one every few
 * seconds while shown, with one dot per page at the bottom (the current one white). A tap on a page
 * goes to the OnBannerClickListener.
 */
public class BannerView extends FrameLayout {

    private static final long INTERVAL = 4000;
    private final ViewPager pager;
    private final LinearLayout hint;
    private final GestureDetector tapDetector;
    private OnBannerClickListener onBannerClickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            // With zero or one page there is nothing to turn to, but the runnable still re-posts,
            // so turning starts once pages exist.
            if (adapter != null && adapter.getCount() > 1) {
                // The modulo wraps the last page back to the first: with 3 pages, item 2 goes to
                // (2 + 1) % 3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hint = new LinearLayout(context);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Rebuilding the dots on each selection recolours them, because showDots reads
        // getCurrentItem.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onBannerClickListener != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                    onBannerClickListener.onItemClick(pager.getCurrentItem());
                }
                // dispatchTouchEvent ignores the detector's result, so the event still reaches the
                // pager whatever this returns.
                return false;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        // The dots are rebuilt only here and on page selection, so a change in the adapter's count
        // shows only after the next page change.
        showDots();
    }

    /** Where the dots sit along the bottom (a Gravity such as Gravity.CENTER or Gravity.RIGHT); -1 hides them. */
    public void setHintGravity(int gravity) {
        if (gravity == -1) {
            hint.setVisibility(View.GONE);
        } else {
            // Only the horizontal part of gravity is kept and BOTTOM is forced: Gravity.CENTER
            // gives BOTTOM | CENTER_HORIZONTAL.
            hint.setVisibility(View.VISIBLE);
            ((LayoutParams) hint.getLayoutParams()).gravity = Gravity.BOTTOM | (gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
            hint.requestLayout();
        }
    }

    /** Padding (px) of the row of dots inside the banner. */
    public void setHintPadding(int left, int top, int right, int bottom) {
        hint.setPadding(left, top, right, bottom);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
    }

    private void showDots() {
        hint.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // size is the dot side in px that SizeUtil.dip2px returns for 6. Each side margin is size
        // / 2, so neighbouring dots sit one full size apart: size 12 gives a gap of 6 + 6 = 12 px.
        int size = SizeUtil.dip2px(getContext(), 6);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current page's dot is white; the others are semi-transparent black.
            dot.setColor(i == pager.getCurrentItem() ? Color.WHITE : Color.parseColor("#80000000"));
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            hint.addView(view, params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before super passes it to the children, so taps are caught
        // even when the pager handles the touch.
        tapDetector.onTouchEvent(ev);
        // Touching stops the turning until the finger is lifted.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // CANCEL resumes the turning too, so a gesture taken over by a parent does not leave
            // the banner stopped. The next turn waits a full INTERVAL after the finger lifts.
            postDelayed(next, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first prevents a second chain of turns when a callback is still queued from
        // earlier.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle so no turn is posted for a view that is no longer in a window.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
