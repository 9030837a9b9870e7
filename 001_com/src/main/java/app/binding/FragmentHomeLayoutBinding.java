/*
 * Concrete FragmentHomeBinding that maps a 10-slot array, slots 1 to 8 by id and slot 9 as the
 * included toolbar. No variables are bound; one dirty bit marks a pending pass, and invalidateAll,
 * hasPendingBindings and executeBindings here never touch the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import binding.ViewHomeToolbarLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.home.widget.GyroscopeLottie;
import com.velraria.server.ctsweather.widget.NetworkStateView;

public class FragmentHomeLayoutBinding extends FragmentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Slot 9 is an include of view_home_toolbar_layout, so mapBindings puts its binding there;
        // no id entry uses 9.
        INCLUDES.setIncludes(0, new String[]{"view_home_toolbar_layout"}, new int[]{9}, new int[]{com.velraria.server.ctsweather.R.layout.view_home_toolbar_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content_container, 1);
        VIEW_IDS.put(R.id.weather_anim_view, 2);
        VIEW_IDS.put(R.id.transition_image, 3);
        VIEW_IDS.put(R.id.weather_icon_view, 4);
        VIEW_IDS.put(R.id.view_pager, 5);
        VIEW_IDS.put(R.id.state_container, 6);
        VIEW_IDS.put(R.id.state_view, 7);
        // empty_layout is mapped as a plain view at 8 and only wrapped into a binding in the
        // constructor.
        VIEW_IDS.put(R.id.empty_layout, 8);
    }

    public long mDirtyFlags = -1L;

    public FragmentHomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    public FragmentHomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 goes through AddCityViewBinding.bind to become the emptyLayout binding, while
        // slot 9 is cast since it already holds one.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (GyroscopeLottie) bindings[2], (ImageView) bindings[3], (LottieAnimationView) bindings[4], (ViewPager) bindings[5], (FrameLayout) bindings[6], (NetworkStateView) bindings[7], AddCityViewBinding.bind((View) bindings[8]), (ViewHomeToolbarLayoutBinding) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bit is checked; the toolbar's pending work is not reported.
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing it.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the bit and nothing else; the toolbar is not rebound from here.
            mDirtyFlags = 0;
        }
    }
}
