package com.zenralix.matrix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * System bar helpers for the app's screens.
 */
public class SystemInfo {

    /** Dark status-bar icons on a light background when light is true, light icons otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Gives a status-bar placeholder view the status bar's height, or none when fit is false. */
    public static void d(View view, boolean fit) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = fit && id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    /** True while the activity can still show windows: neither finishing nor destroyed. */
    public static boolean t(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
