/*
 * Builds the settings-page binding for HomeSettingsBinding: mapBindings fills a 12-slot array from
 * the ids in VIEW_IDS, and the second constructor casts slot 1 to an ImageView and slots 2 to 11
 * to FrameLayouts before the super call. The binding has no variables and no observed fields, so
 * its only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.HomeSettingsBinding;
import com.velraria.server.ctsweather.R;

public class FragmentMoreBinding extends HomeSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each id's slot is the array index cast below; layout_subscribe at 11 is the highest, which
     * is why the array is sized 12.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_app_icon, 1);
        VIEW_IDS.put(R.id.layout_privacy_setting, 2);
        VIEW_IDS.put(R.id.layout_feedback, 3);
        VIEW_IDS.put(R.id.layout_privacy_policy, 4);
        VIEW_IDS.put(R.id.layout_ad_config, 5);
        VIEW_IDS.put(R.id.layout_user_agreement, 6);
        VIEW_IDS.put(R.id.layout_app_permission, 7);
        VIEW_IDS.put(R.id.layout_personal_info, 8);
        VIEW_IDS.put(R.id.layout_third_party_service, 9);
        VIEW_IDS.put(R.id.layout_logout, 10);
        VIEW_IDS.put(R.id.layout_subscribe, 11);
    }

    public long mDirtyFlags = -1L;

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at one of these ids whose class does not match its cast here throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[10], (FrameLayout) bindings[11]);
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
    /**
     * Accepts any variable id and stores nothing, returning true.
     */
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
