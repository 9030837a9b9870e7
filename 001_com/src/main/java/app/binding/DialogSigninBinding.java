/*
 * Finds four views by resource id, a close image, two text views and a frame container, and passes
 * them cast to DailyCheckinBinding. The public constructor fills a five-slot array via
 * mapBindings; the private one unpacks slots 1 to 4 in order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class DialogSigninBinding extends DailyCheckinBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.signin_close_button, 1);
        VIEW_IDS.put(R.id.signin_checkin_button, 2);
        VIEW_IDS.put(R.id.signin_countdown_text, 3);
        VIEW_IDS.put(R.id.signin_ad_container, 4);
    }

    public DialogSigninBinding(DataBindingComponent bindingComponent, View root) {
        // Five is one past the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private DialogSigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[4]
        );
    }
}
