/*
 * Binds one row of a 15-day forecast list: weekday, date, weather icon, weather text and
 * temperature. mapBindings walks the root into a six-slot array, and the long constructor casts
 * slot 3 to ImageView and slots 1, 2, 4 and 5 to TextView for ItemDay15ListAdapterBinding. It then
 * clears the root's plain tag, stores this binding on the root and queues a first pass with
 * invalidateAll. That pass only zeroes the flags, since no variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;
import databinding.ItemDay15ListAdapterBinding;

public class AdapterDay15ItemBinding extends ItemDay15ListAdapterBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The slots must line up with the constructor's casts: tv_weather at 4 and tv_temperature
        // at 5 are both TextViews, so these two could swap, but moving iv_weather off 3 could not.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_week, 1);
        VIEW_IDS.put(R.id.tv_date, 2);
        VIEW_IDS.put(R.id.iv_weather, 3);
        VIEW_IDS.put(R.id.tv_weather, 4);
        VIEW_IDS.put(R.id.tv_temperature, 5);
    }

    public long mDirtyFlags = -1L;

    public AdapterDay15ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public AdapterDay15ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five views are mapped here, so slot 0 of the six is not read by this constructor.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
    }
}
