/*
 * Maps a description text and an action button to slots 1 and 2, builds a three-slot binding array
 * from the root and passes that array unchanged to PermissionDialogBinding's constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogSinglePermissionBinding extends PermissionDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.description_text, 1);
        VIEW_IDS.put(R.id.action_button, 2);
    }

    public DialogSinglePermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
}
