/*
 * Maps a title text and two buttons to slots 1 to 3, builds a four-slot binding array over the
 * root view and hands the raw array to TwoButtonDialogBinding's constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogTwoButtonBinding extends TwoButtonDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_text, 1);
        VIEW_IDS.put(R.id.secondary_button, 2);
        VIEW_IDS.put(R.id.primary_button, 3);
    }

    public DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
}
