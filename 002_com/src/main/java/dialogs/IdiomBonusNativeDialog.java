package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velraria.server.ctsweather.R;

/**
 * A reward received, with one confirm button. placement names the native ad card it is meant to
 * carry.
 */
public class IdiomBonusNativeDialog extends Dialog {
    public final String placement;

    public IdiomBonusNativeDialog(Activity activity, String placement) {
        super(activity);
        this.placement = placement;
        setContentView(R.layout.dialog_receive_rewards);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_confirm).setOnClickListener(listener);
    }
}
