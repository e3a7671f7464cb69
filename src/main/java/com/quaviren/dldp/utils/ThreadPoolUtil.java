/*
 * Runs tasks on one shared cached pool that creates threads as needed and reuses idle ones, so
 * tasks run concurrently and in no set order.
 */
package com.quaviren.dldp.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work (uploads, payments, lookups) off the main thread. */
public class ThreadPoolUtil {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
