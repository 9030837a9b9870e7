/*
 * Builds the piece-page binding from a 17-slot array that mapBindings fills with an included
 * load-state binding and fifteen page views. The public constructor maps the root; the private one
 * casts each slot to its view type and passes them, with the array itself, to the like-named
 * databinding superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.server.ctsweather.R;

/**
 * The superclass has this class's simple name, so it is written with its package.
 */
public class FragmentPieceBinding extends databinding.FragmentPieceBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The load-state layout is included under the root, in slot 1.
        INCLUDES.setIncludes(0, new String[]{"view_network_state_layout"}, new int[]{1},
                new int[]{R.layout.view_network_state_layout});
        int[] ids = {R.id.piece_nsv, R.id.piece_tv_balance, R.id.piece_tv_day, R.id.piece_tv_hour, R.id.piece_tv_minute,
                R.id.piece_tv_second, R.id.piece_iv_exhibit, R.id.piece_cl_gem5, R.id.piece_iv_punch_card,
                R.id.piece_iv_bubble_debris, R.id.piece_cl_sign, R.id.piece_rv_awards, R.id.piece_ll_free_raffle,
                R.id.piece_lottie_free_raffle, R.id.piece_ll_gem_raffle};
        // A view's slot is its index plus two, so piece_nsv gets 2 and piece_ll_gem_raffle, the
        // fifteenth id, gets 16; the 17 passed to mapBindings must stay one past the highest slot.
        for (int i = 0; i < ids.length; i++) VIEW_IDS.put(ids[i], i + 2);
    }

    public FragmentPieceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    private FragmentPieceBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[1] holds the included layout's binding rather than a view, hence the
        // ViewNetworkStateLayoutBinding cast.
        super(bindingComponent, root, b, (ViewNetworkStateLayoutBinding) b[1], (NestedScrollView) b[2],
                (TextView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7], (ImageView) b[8],
                (FrameLayout) b[9], (ImageView) b[10], (ImageView) b[11], (FrameLayout) b[12], (RecyclerView) b[13],
                (LinearLayout) b[14], (LottieAnimationView) b[15], (LinearLayout) b[16]);
    }
}
