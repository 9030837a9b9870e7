/*
 * Binds the ad personalisation settings layout to four views found by id: the back image, the
 * state text, the switch container and the switch image. There are no variables or observed
 * fields. The dirty flags only say that a rebind was requested, and executeBindings clears them
 * without touching any view. The constructor maps five slots and passes slots 1 to 4 to
 * AdSettingsBinding in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.AdSettingsBinding;
import com.velraria.server.ctsweather.R;

public class ActivityAdPersonSettingsBinding extends AdSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.esafe_iv_back, 1);
        VIEW_IDS.put(R.id.tv_state, 2);
        VIEW_IDS.put(R.id.switch_container, 3);
        VIEW_IDS.put(R.id.iv_switch, 4);
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAdPersonSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4. Only 1 to 4 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public ActivityAdPersonSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3], (ImageView) bindings[4]);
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
        // Accepts any variable id and keeps nothing.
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
