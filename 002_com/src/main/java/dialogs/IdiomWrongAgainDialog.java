/*
 * Inflates dialog_abort_answer and lets the caller set the message and one handler for each of its
 * three controls. No setter dismisses the dialog, so each handler decides whether the dialog
 * closes.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velraria.server.ctsweather.R;

/**
 * A wrong answer again: try again, give up, or close.
 */
public class IdiomWrongAgainDialog extends Dialog {

    public IdiomWrongAgainDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_abort_answer);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }

    public void setOnAgainClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_again).setOnClickListener(listener);
    }

    public void setOnAbortClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_abort).setOnClickListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        findViewById(R.id.iv_close).setOnClickListener(listener);
    }
}
