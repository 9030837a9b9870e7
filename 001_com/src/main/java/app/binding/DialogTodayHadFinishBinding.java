/*
 * Finds a close image and two text views by resource id and passes them cast to
 * DialogCashRemainderBinding. The public constructor builds a four-slot array with mapBindings and
 * no included layouts, then chains to the private one, which casts slots 1 to 3 in the superclass
 * parameter order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogTodayHadFinishBinding extends DialogCashRemainderBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.today_had_finish_iv_close, 1);
        VIEW_IDS.put(R.id.today_had_finish_tv_no_cash_deposit, 2);
        VIEW_IDS.put(R.id.today_had_finish_tv_continue_make_money, 3);
    }

    public DialogTodayHadFinishBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DialogTodayHadFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
    }
}
