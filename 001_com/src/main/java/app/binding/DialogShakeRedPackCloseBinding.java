/*
 * Finds six views of a dialog by resource id, three of them Lottie animation views, and hands them
 * cast to ShakeRedPackCloseBinding. The public constructor maps the root into a seven-slot array,
 * then the private one unpacks slots 1 to 6.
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

public class DialogShakeRedPackCloseBinding extends ShakeRedPackCloseBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.shake_red_pack_close_close_button, 1);
        VIEW_IDS.put(R.id.shake_red_pack_close_content_layout, 2);
        VIEW_IDS.put(R.id.shake_red_pack_close_countdown_text, 3);
        // This button id lands in slot 4, which the constructor casts to LottieAnimationView
        // rather than a button widget, so the layout must use that type.
        VIEW_IDS.put(R.id.shake_red_pack_close_red_pack_button, 4);
        VIEW_IDS.put(R.id.shake_red_pack_close_effect_view, 5);
        VIEW_IDS.put(R.id.shake_red_pack_close_guide_view, 6);
    }

    public DialogShakeRedPackCloseBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 1 to 6 plus the unused slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private DialogShakeRedPackCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (LottieAnimationView) bindings[6]
        );
    }
}
