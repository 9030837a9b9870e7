package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velraria.server.ctsweather.R;

/**
 * The reward for a right answer, with a double-reward button and a cancel button. placement names
 * the native ad card it is meant to carry.
 */
public class IdiomAwardNativeDialog extends Dialog {
    public final String placement;

    public IdiomAwardNativeDialog(Activity activity, String placement) {
        super(activity);
        this.placement = placement;
        setContentView(R.layout.dialog_can_double);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }

    public void setOnDoubleRewardClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_double).setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }
}
