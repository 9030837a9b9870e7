package com.velraria.server.ctsweather.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Shows and dismisses dialogs only while that is possible: not twice, and not over a finishing activity.
 */
public class DialogUtil {

    public static void show(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!dialog.isShowing() && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            dialog.show();
        }
    }

    public static void dismiss(Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
