package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts: a toast of the given text and length, not yet shown.
 */
public class ToastUtil {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
