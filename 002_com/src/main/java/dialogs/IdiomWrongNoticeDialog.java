/*
 * Inflates dialog_answer_error and offers one setter per control: the hint button, give up, and
 * the close icon. There is no message setter, so the text comes from the layout. No setter
 * dismisses the dialog, so each handler decides whether it closes.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.velraria.server.ctsweather.R;

/**
 * The first wrong answer: look at the hint, give up, or close.
 */
public class IdiomWrongNoticeDialog extends Dialog {

    public IdiomWrongNoticeDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_answer_error);
    }

    public void setOnLookNoticeClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_look_notice).setOnClickListener(listener);
    }

    public void setOnAbortClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_abort).setOnClickListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        findViewById(R.id.iv_close).setOnClickListener(listener);
    }
}
