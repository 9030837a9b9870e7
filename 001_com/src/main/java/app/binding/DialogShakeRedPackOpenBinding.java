/*
 * Finds eight views of a dialog by resource id and hands them cast to ShakeRedPackOpenBinding from
 * the databinding package, not app.binding. The public constructor builds a nine-slot array with
 * mapBindings; the private one casts each slot in the superclass's parameter order: a close image,
 * two frame layouts, three Lottie views and two text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.server.ctsweather.R;

import databinding.ShakeRedPackOpenBinding;

public class DialogShakeRedPackOpenBinding extends ShakeRedPackOpenBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.shake_red_pack_open_close_button, 1);
        VIEW_IDS.put(R.id.shake_red_pack_open_red_pack_open_root, 2);
        VIEW_IDS.put(R.id.shake_red_pack_open_red_pack_layer, 3);
        VIEW_IDS.put(R.id.shake_red_pack_open_open_animation, 4);
        VIEW_IDS.put(R.id.shake_red_pack_open_coin_animation, 5);
        VIEW_IDS.put(R.id.shake_red_pack_open_bonus_animation, 6);
        VIEW_IDS.put(R.id.shake_red_pack_open_coin_text, 7);
        // The confirm button sits in slot 8 and is cast to TextView, so the layout must declare it
        // as a TextView or a subclass.
        VIEW_IDS.put(R.id.shake_red_pack_open_confirm_button, 8);
    }

    public DialogShakeRedPackOpenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private DialogShakeRedPackOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (LottieAnimationView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
    }
}
