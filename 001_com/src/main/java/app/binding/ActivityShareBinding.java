/*
 * Binds the share screen. mapBindings walks the root into a four-slot array, and the long
 * constructor passes slot 1 as a plain View, slot 2 as a ViewPager2 and slot 3 as a TabLayout to
 * ShareBinding. After that it clears the root's plain tag, records the binding on the root and
 * calls invalidateAll so that one pass is scheduled. That pass only zeroes the dirty flags, as
 * nothing is observed and no variable is held.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;
import databinding.ShareBinding;

public class ActivityShareBinding extends ShareBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // es_iv_back, pager and magic_indicator take slots 1, 2 and 3, matching the constructor's
        // casts.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.es_iv_back, 1);
        VIEW_IDS.put(R.id.pager, 2);
        VIEW_IDS.put(R.id.magic_indicator, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public ActivityShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException is thrown here if the view with magic_indicator is not a TabLayout,
        // or if the view with pager is not a ViewPager2.
        super(bindingComponent, root, 0, (View) bindings[1], (ViewPager2) bindings[2], (TabLayout) bindings[3]);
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
