/*
 * Maps the confirm button's resource id to slot 1, builds a two-slot binding array from the root
 * view, and passes that raw array to ConfirmDialogBinding's constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogConfirmStopBinding extends ConfirmDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.confirm_button, 1);
    }

    public DialogConfirmStopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
}
