package com.velraria.server.ctsweather.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static final ExecutorService background = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        background.execute(runnable);
    }
}
