/*
 * Runs work on one shared cached thread pool, or queues it on the main thread.
 */
package com.velraria.server.ctsweather.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static final ExecutorService background = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        background.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Handler.post always queues the task, even when called on the main thread, so it runs
        // later rather than inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
