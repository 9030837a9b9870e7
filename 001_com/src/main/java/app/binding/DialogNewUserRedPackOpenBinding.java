/*
 * Finds six views of a dialog layout by resource id, among them a Lottie animation view, and hands
 * them cast to FreshmanAwardDialogBinding. Construction takes two steps: mapBindings fills a
 * seven-slot array from the root, then the private constructor casts each slot in turn.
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

public class DialogNewUserRedPackOpenBinding extends FreshmanAwardDialogBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot order matters: index 1 must be a TextView and index 2 an ImageView, matching the
        // casts below, or construction throws ClassCastException.
        VIEW_IDS.put(R.id.new_user_red_pack_open_confirm_button, 1);
        VIEW_IDS.put(R.id.new_user_red_pack_open_close_button, 2);
        VIEW_IDS.put(R.id.new_user_red_pack_open_content_layout, 3);
        VIEW_IDS.put(R.id.new_user_red_pack_open_count_text, 4);
        VIEW_IDS.put(R.id.new_user_red_pack_open_tips_view, 5);
        VIEW_IDS.put(R.id.new_user_red_pack_open_animation_view, 6);
    }

    public DialogNewUserRedPackOpenBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is one past the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private DialogNewUserRedPackOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LottieAnimationView) bindings[6]
        );
    }
}
