/*
 * Binds a page layout with a title bar, back and logo images, three clickable sections each paired
 * with a status text, and a bottom frame, and it observes no data. mapBindings fills 13 slots: the
 * root at slot 0 and the id-listed views at slots 1 to 12. The long constructor passes the twelve
 * views to the base and keeps the root itself. Both constructors end in a scheduled rebind that
 * only clears the dirty flag.
 */
package app.binding;

import com.velraria.server.ctsweather.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageBinding extends PageBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Twelve ids fill slots 1 to 12 after the root at slot 0, so mapBindings is asked for 13
        // slots. Tracking a new view needs a new slot here and a larger count.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fl_title_bar, 1);
        VIEW_IDS.put(R.id.iv_back, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.view_line, 4);
        VIEW_IDS.put(R.id.layout_second_permission, 5);
        VIEW_IDS.put(R.id.tv_second_status, 6);
        VIEW_IDS.put(R.id.layout_third_permission, 7);
        VIEW_IDS.put(R.id.tv_third_status, 8);
        VIEW_IDS.put(R.id.layout_first_permission, 9);
        VIEW_IDS.put(R.id.tv_first_status, 10);
        VIEW_IDS.put(R.id.layout_bottom, 11);
        VIEW_IDS.put(R.id.iv_logo, 12);
    }

    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public PageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    public PageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order. For example, slot 1
        // (fl_title_bar) comes first, slot 12 (iv_logo) third and slot 4 (view_line) last, each
        // cast to the type its parameter expects.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[12],
                (FrameLayout) bindings[11], (FrameLayout) bindings[9],
                (FrameLayout) bindings[5], (FrameLayout) bindings[7],
                (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[3], (View) bindings[4]
        );
        // The root FrameLayout from slot 0 stays in this class. Its inflation tag is cleared
        // before setRootTag links the root to this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this one dirty bit exists; setting it makes hasPendingBindings report true
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
