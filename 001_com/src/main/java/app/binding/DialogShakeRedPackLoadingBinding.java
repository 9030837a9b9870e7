/*
 * Finds one Lottie animation view by resource id and passes it to ShakeBonusBinding. A two-slot
 * array from mapBindings is enough, since the only mapped index is 1; the private constructor
 * casts that slot before handing it on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.server.ctsweather.R;

public class DialogShakeRedPackLoadingBinding extends ShakeBonusBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.shake_red_pack_loading_animation_view, 1);
    }

    public DialogShakeRedPackLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private DialogShakeRedPackLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (LottieAnimationView) bindings[1]
        );
    }
}
