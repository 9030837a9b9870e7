/*
 * Maps the close and continue button ids to the slots 1 and 2 that BreakDialogBinding reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogBackBinding extends BreakDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.close_button, 1);
        VIEW_IDS.put(R.id.continue_button, 2);
    }

    public DialogBackBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and both buttons.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
}
