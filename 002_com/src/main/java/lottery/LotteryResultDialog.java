/*
 * Inflates dialog_lottery_result_one, with a message setter and two click setters.
 * setOnDismissClickListener only attaches a click listener to the close icon. It neither dismisses
 * the dialog nor hears other dismissals such as back.
 */
package lottery;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velraria.server.ctsweather.R;

/**
 * The lottery's result with the balance: look at other games, or close.
 */
public class LotteryResultDialog extends Dialog {

    public LotteryResultDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_lottery_result_one);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }

    public void setOnLookOtherClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_look_other).setOnClickListener(listener);
    }

    public void setOnDismissClickListener(View.OnClickListener listener) {
        findViewById(R.id.iv_close).setOnClickListener(listener);
    }
}
