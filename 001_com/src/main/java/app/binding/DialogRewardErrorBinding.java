/*
 * Finds a close image and an action text view by resource id and passes them to
 * BatteryBaseDialogBinding. The public constructor builds a three-slot array with mapBindings and
 * no included layouts; the private one casts slots 1 and 2 in the superclass parameter order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogRewardErrorBinding extends BatteryBaseDialogBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.reward_error_close_button, 1);
        VIEW_IDS.put(R.id.reward_error_action_button, 2);
    }

    public DialogRewardErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private DialogRewardErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
    }
}
