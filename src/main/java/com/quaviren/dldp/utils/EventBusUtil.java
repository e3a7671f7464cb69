/*
 * Wraps the default EventBus instance for registering and posting, so callers never reach for the
 * bus directly.
 */
package com.quaviren.dldp.utils;

import org.greenrobot.eventbus.EventBus;

/** The app's EventBus calls. */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // The check turns a repeated register call into a no-op, since EventBus throws when a
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Kept for subscribers that register later. */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
