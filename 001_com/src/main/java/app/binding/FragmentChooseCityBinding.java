/*
 * Concrete ListPageBinding that maps an eight-slot array and passes the found views to the
 * superclass. No variables are bound; one dirty bit marks a pending pass, and invalidateAll,
 * hasPendingBindings and executeBindings each also act on includedToolbar, so the toolbar is
 * refreshed with this page.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.widget.BaseRecyclerView;
import com.velraria.server.ctsweather.widget.NetworkStateView;

/**
 * The list picker's page (ListPageBinding): slot 0 the root, slot 1 the included toolbar, slots 2
 * to 7 the views found by id.
 */
public class FragmentChooseCityBinding extends ListPageBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1 is declared an include of view_clean_toolbar_layout, so mapBindings stores the
        // included layout's binding there instead of a view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{"view_clean_toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.view_clean_toolbar_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.list_container, 3);
        VIEW_IDS.put(R.id.network_state_view, 4);
        VIEW_IDS.put(R.id.recycler_view, 5);
        VIEW_IDS.put(R.id.title_text, 6);
        VIEW_IDS.put(R.id.empty_text, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentChooseCityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    /**
     * Private, so the array always comes from mapBindings through the public constructor.
     */
    private FragmentChooseCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: 2 and 3 come first, then the toolbar binding
        // from 1, then 4 to 7.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (LinearLayout) bindings[3],
                (ToolbarBinding) bindings[1], (NetworkStateView) bindings[4], (BaseRecyclerView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's bit is clear, so pending toolbar work alone still
        // reports true.
        return includedToolbar.hasPendingBindings();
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
            mDirtyFlags = 0;
        }
        // The bit is cleared before the toolbar is rebound, the only view work this pass does.
        executeBindingsOn(includedToolbar);
    }
}
