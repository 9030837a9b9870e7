package com.meet.module_base;

import android.app.ActivityThread;
import android.app.Application;

// TEMP (weather branch): stands in until branch start brings the real BaseApp; the lead drops it.
public abstract class BaseApp {
    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
