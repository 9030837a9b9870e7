/*
 * Finds a single loading text view by resource id and passes it to RewardLoadingBinding.
 * mapBindings fills a two-slot array, with slot 0 left out of the id map, and the private
 * constructor casts slot 1 to TextView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogRewardLoadingBinding extends RewardLoadingBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.reward_loading_loading_text, 1);
    }

    public DialogRewardLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private DialogRewardLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (TextView) bindings[1]
        );
    }
}
