package com.velraria.server.ctsweather.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static final ExecutorService background = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        background.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        main.post(runnable);
    }
}
