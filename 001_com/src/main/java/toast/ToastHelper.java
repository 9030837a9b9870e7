/*
 * Wraps Toast.makeText unchanged; the toast appears only once the caller calls show.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages.
 */
public class ToastHelper {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
