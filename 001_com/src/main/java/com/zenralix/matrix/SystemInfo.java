package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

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

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The device's OAID (kept in the "matrix" page by the device SDK), "" when none. */
    public static String getOaid(Context context) {
        return PrefsManager.get(context).get("matrix").getString("oaid", "");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Height of the status bar in pixels, 0 when the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Makes view (a status-bar spacer) exactly as tall as the status bar. */
    public static void matchStatusBarHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(view.getContext());
        view.setLayoutParams(params);
    }

    /** Pushes view's content below the status bar: top padding, and with grow also the same extra height. */
    public static void fitStatusBar(View view, boolean grow) {
        int height = getStatusBarHeight(view.getContext());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (grow && params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
    }

    /** True while context can still show UI: not a finishing or destroyed activity. */
    public static boolean isAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** True while the device has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Pads the view's top by the status bar's height, for content drawn under a transparent bar. */
    public static void fitStatusBar(View view) {
        fitStatusBar(view, false);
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
