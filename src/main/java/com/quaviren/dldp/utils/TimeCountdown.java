/*
 * One Runnable computes the time left, reports it and re-posts itself on the shared main-thread
 * Handler. The first report runs synchronously on the caller's thread.
 */
package com.quaviren.dldp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Countdown to a deadline, reported once at once and then every second on the main thread as
 * "days,hours,minutes,seconds" (numbers without leading zeros); it stops after reporting "0,0,0,0".
 */
public class TimeCountdown {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface ICountDown {
        void getCountDown(String time);
    }

    /** endSeconds is the deadline as a Unix time in seconds. */
    public static void getKanCountDown(long endSeconds, ICountDown countDown) {
        new Runnable() {
            @Override
            public void run() {
                // The time left is recomputed from the clock on each tick rather than decremented,
                // so Handler delays do not add up. A deadline already past is clamped to 0.
                long left = Math.max(0, endSeconds - System.currentTimeMillis() / 1000);
                // With 90061 seconds left: 90061/86400 = 1 day, and the remainder of 3661 gives 1
                // hour, 1 minute and 1 second, so the report is "1,1,1,1".
                countDown.getCountDown(left / 86400 + "," + left % 86400 / 3600 + "," + left % 3600 / 60 + "," + left % 60);
                if (left > 0) {
                    // The chain ends only when left reaches 0, which makes the "0,0,0,0" report
                    // above the last one.
                    HANDLER.postDelayed(this, 1000);
                }
            }
        }.run();
    }
}
