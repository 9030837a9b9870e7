/*
 * Binds the day item layout: the two-argument constructor maps three views by id, and the
 * three-argument one passes them to ItemDayWeatherBinding, then marks the binding dirty and asks
 * for a rebind. With no variables or observed fields, a rebind only clears the flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ItemDayWeatherBinding;
import com.velraria.server.ctsweather.R;

public class ItemDetailDateLayoutBinding extends ItemDayWeatherBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_day, 1);
        VIEW_IDS.put(R.id.tv_date, 2);
        VIEW_IDS.put(R.id.iv_weather, 3);
    }

    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll narrows it to 0x1, the only
     * bit used.
     */
    public long mDirtyFlags = -1L;

    public ItemDetailDateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public ItemDetailDateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow VIEW_IDS: 1 is tv_day, 2 is tv_date and 3 is iv_weather; 0 observed
        // fields.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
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
            // Clearing the flag makes hasPendingBindings false, and no view is changed.
            mDirtyFlags = 0;
        }
    }
}
