package dialog;

import android.content.Context;

import com.velraria.server.ctsweather.common.base.BaseDialog;

/**
 * The name LogoutDialog and SubscribeDialog use for BaseDialog.
 */
public abstract class CommonDialog extends BaseDialog {

    public CommonDialog(Context context) {
        super(context);
    }
}
