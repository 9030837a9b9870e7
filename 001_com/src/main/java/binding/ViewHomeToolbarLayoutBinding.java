/*
 * Binds the toolbar layout directly on ViewDataBinding: the two-argument constructor finds four
 * views by id through VIEW_IDS, and the three-argument one casts them into final fields, tags the
 * root and marks the binding dirty. With no variables or observed fields, executeBindings only
 * clears that dirty state.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

public class ViewHomeToolbarLayoutBinding extends ViewDataBinding {

    /**
     * These are filled from bindings[1] to bindings[4] in the order of VIEW_IDS, so changing an
     * index there needs the matching cast changed.
     */
    public final LinearLayout cityButton;
    public final TextView cityName;
    public final ImageView locationIcon;
    public final TextView forecastButton;

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.city_button, 1);
        VIEW_IDS.put(R.id.city_name, 2);
        VIEW_IDS.put(R.id.location_icon, 3);
        VIEW_IDS.put(R.id.forecast_button, 4);
    }

    public long mDirtyFlags = -1L;

    public ViewHomeToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A length of 5 leaves room for index 4, the highest in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public ViewHomeToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cityButton = (LinearLayout) bindings[1];
        this.cityName = (TextView) bindings[2];
        this.locationIcon = (ImageView) bindings[3];
        this.forecastButton = (TextView) bindings[4];
        // The root's tag is cleared, then setRootTag stores this binding on it.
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
        // Returns true for any id, so a caller cannot tell that the value was ignored.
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
