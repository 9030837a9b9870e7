/*
 * Maps the open button's resource id to slot 1, builds a two-slot binding array over the root
 * view, and passes the array unchanged to OpenGpsDialogBinding's constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogOpenGpsBinding extends OpenGpsDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.open_button, 1);
    }

    public DialogOpenGpsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
}
