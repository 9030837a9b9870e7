/*
 * Concrete binding for one withdraw-history row. It maps four text views by id into slots 1 to 4
 * of a five-slot array and hands them to ItemWithoutHistoryBinding as time, amount, coins and
 * status.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class ItemWithdrawBinding extends ItemWithoutHistoryBinding {

    /**
     * Private and of the same name, this table hides NoViewsBinding.VIEW_IDS, so the mapBindings
     * call here uses these four ids instead of the inherited null table.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.withdraw_time_text, 1);
        VIEW_IDS.put(R.id.withdraw_amount_text, 2);
        VIEW_IDS.put(R.id.withdraw_coins_text, 3);
        VIEW_IDS.put(R.id.withdraw_status_text, 4);
    }

    public ItemWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
    }
}
