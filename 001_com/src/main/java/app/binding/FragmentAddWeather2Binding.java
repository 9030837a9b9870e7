/*
 * Maps the layout into a seven-slot array, passes the found views to
 * databinding.FragmentAddWeather2Binding and adds dirty flags: setViewModel sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both before rebinding layoutLocation.
 * invalidateAll and hasPendingBindings also reach layoutLocation, so its pending work counts here
 * too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.city.AddWeatherViewModel2;

/**
 * Slot 0 is the root, slot 1 the included location row, slots 2 to 6 the views found by id.
 */
public class FragmentAddWeather2Binding extends databinding.FragmentAddWeather2Binding {

    /**
     * Tells mapBindings to treat slot 1 as the include of layout_choose_location, so that slot
     * holds the included binding rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[]{"layout_choose_location"},
                new int[]{1},
                new int[]{R.layout.layout_choose_location});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.status_bar, 2);
        VIEW_IDS.put(R.id.iv_back, 3);
        VIEW_IDS.put(R.id.iv_setting, 4);
        VIEW_IDS.put(R.id.rv_city, 5);
        VIEW_IDS.put(R.id.btn_add_city, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentAddWeather2Binding(DataBindingComponent bindingComponent, View root) {
        // The count 7 must exceed the highest slot used, 6, or the bindings[6] cast below fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public FragmentAddWeather2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
                (LayoutChooseLocationBinding) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        // invalidateAll dereferences layoutLocation, so the superclass constructor must have set
        // it by this point.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of OR-ing, so an earlier 0x1 is dropped; executeBindings treats
            // every bit alike.
            mDirtyFlags = 0x2L;
        }
        layoutLocation.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutLocation.hasPendingBindings();
    }
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored: any AddWeatherViewModel2 is accepted under any id, while null or
        // any other type returns false.
        if (variable instanceof AddWeatherViewModel2) {
            setViewModel((AddWeatherViewModel2) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable AddWeatherViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings reads nothing from the view model, so the rebind this schedules only
        // clears the bits and rebinds layoutLocation.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLocation);
    }
}
