/*
 * Maps the withdraw tips dialog's close button, confirm button and tips image to slots 1 to 3 and
 * passes them, cast, to WithdrawTipsBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogBatteryWithdrawTipsBinding extends WithdrawTipsBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.battery_withdraw_tips_close_button, 1);
        VIEW_IDS.put(R.id.battery_withdraw_tips_confirm_button, 2);
        VIEW_IDS.put(R.id.battery_withdraw_tips_tips_image, 3);
    }

    public DialogBatteryWithdrawTipsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots, one for the root and three for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DialogBatteryWithdrawTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are cast to ImageView and slot 2 to TextView.
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
    }
}
