/*
 * Supplies FloatingWeatherPackUpBinding with the temperature text, two weather icons and the
 * content layout found in the inflated tree, and keeps the data-binding dirty-flag cycle with
 * nothing to bind. Construction maps the views, moves the root's tag over to this binding, then
 * queues a first rebind; executeBindings later just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import databinding.FloatingWeatherPackUpBinding;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

public class ViewFloatingWeatherPackUpLayoutBinding extends FloatingWeatherPackUpBinding {

    /**
     * Null tells mapBindings there are no included layouts to follow.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.temperature_text, 1);
        VIEW_IDS.put(R.id.weather_icon, 2);
        VIEW_IDS.put(R.id.small_weather_icon, 3);
        VIEW_IDS.put(R.id.pack_up_content_layout, 4);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor narrows it to 1 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ViewFloatingWeatherPackUpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5: the root in slot 0, the four VIEW_IDS entries in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public ViewFloatingWeatherPackUpLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4]);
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
