package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import prefs.PrefsManager;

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

    /** Pads the view's top by the status bar's height, for content drawn under a transparent bar. */
    public static void fitStatusBar(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Whether a result may still touch the screen: false for no context or a finishing or destroyed activity. */
    public static boolean t(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** The main screen's policy dialog is offered once the matrix runs, that is after the consent screen. */
    public static boolean isPolicyDialogEnabled(Context context) {
        return MatrixStatus.isEnabled(context);
    }

    /** Records that the main screen has been shown, in the "matrix" page. */
    public static void setMainPageShown(Context context, boolean shown) {
        PrefsManager.get(context).get("matrix").edit().putBoolean("main_page_shown", shown).apply();
    }
}
