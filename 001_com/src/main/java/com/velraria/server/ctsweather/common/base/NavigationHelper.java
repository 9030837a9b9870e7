/*
 * ViewModel helper in which prepare does nothing and runAfterCheck runs the runnable at once.
 */
package com.velraria.server.ctsweather.common.base;

import android.app.Activity;

public class NavigationHelper extends BaseViewModel {

    public void prepare(String from, Activity activity) {

    }

    /**
     * Both branches run the runnable synchronously, so from never blocks or delays it.
     */
    public void runAfterCheck(String from, Activity activity, Runnable runnable) {
        if (from == null) {
            runnable.run();
            return;
        }
        runnable.run();
    }
}
