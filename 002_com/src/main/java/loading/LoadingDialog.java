/*
 * Builds the spinner in code: a ProgressBar inside a FrameLayout with 24 dp padding. The window
 * background is made transparent so only the frame shows. The frame has no background until
 * setBackgroundColor is called.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner over the page while it waits.
 */
public class LoadingDialog extends Dialog {
    private final FrameLayout content;

    public LoadingDialog(Activity activity) {
        super(activity);
        content = new FrameLayout(activity);
        // 24 dp in pixels: at density 3.0 this is 72.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        setContentView(content);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setBackgroundColor(int color) {
        content.setBackgroundColor(color);
    }
}
