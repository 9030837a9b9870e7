/*
 * Finds seven views of a dialog layout by resource id and hands them, already cast, to
 * ChargingBonusBinding. The public constructor builds the binding array with mapBindings, then
 * chains to the private one, which casts each slot in the order the superclass constructor
 * expects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import com.velraria.server.ctsweather.R;

public class DialogChargeredpgkBinding extends ChargingBonusBinding {

    /**
     * Resource id to slot index; indices start at 1, so slot 0 is never filled from this map.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.chargeredpgk_open_button, 1);
        VIEW_IDS.put(R.id.chargeredpgk_close_button, 2);
        VIEW_IDS.put(R.id.chargeredpgk_title_text, 3);
        VIEW_IDS.put(R.id.chargeredpgk_desc_text, 4);
        VIEW_IDS.put(R.id.chargeredpgk_bonus_anim_view, 5);
        VIEW_IDS.put(R.id.chargeredpgk_reward_anim_view, 6);
        VIEW_IDS.put(R.id.chargeredpgk_content_layout, 7);
    }

    public DialogChargeredpgkBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots because the highest index is 7; a smaller count would leave no room for slot
        // 7. The null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private DialogChargeredpgkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (LottieAnimationView) bindings[6]
                , (LinearLayout) bindings[7]
        );
    }
}
