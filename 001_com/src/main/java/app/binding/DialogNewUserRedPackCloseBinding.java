/*
 * Finds five views of a dialog layout by resource id and passes them, cast to their widget types,
 * to FreshmanBonusDialogBinding. The public constructor runs mapBindings over the root, and the
 * private one unpacks slots 1 to 5 in the superclass parameter order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogNewUserRedPackCloseBinding extends FreshmanBonusDialogBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.new_user_red_pack_close_close_button, 1);
        VIEW_IDS.put(R.id.new_user_red_pack_close_confirm_button, 2);
        VIEW_IDS.put(R.id.new_user_red_pack_close_content_layout, 3);
        VIEW_IDS.put(R.id.new_user_red_pack_close_countdown_text, 4);
        VIEW_IDS.put(R.id.new_user_red_pack_close_ad_container, 5);
    }

    public DialogNewUserRedPackCloseBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices up to 5; a view missing from the layout leaves its slot null,
        // and the casts below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private DialogNewUserRedPackCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
        );
    }
}
