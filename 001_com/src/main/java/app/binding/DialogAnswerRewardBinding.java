/*
 * Maps four ids of the answer reward layout to slots 1 to 4 and hands the cast views to
 * DialogLuckyAwardBinding along with the array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogAnswerRewardBinding extends DialogLuckyAwardBinding {

    /**
     * Filled once by the static block; the slot numbers must agree with the casts in the private
     * constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.answer_reward_iv_close, 1);
        VIEW_IDS.put(R.id.answer_reward_tv_double_award_money, 2);
        VIEW_IDS.put(R.id.answer_reward_rl_native_ad, 3);
        VIEW_IDS.put(R.id.answer_reward_tv_continue_make_money, 4);
    }

    public DialogAnswerRewardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root, 1 to 4 for the ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private DialogAnswerRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
        );
    }
}
