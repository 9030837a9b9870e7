/*
 * Binds the feedback screen and carries a real dirty-flag cycle with two bits. Bit 0x1 is set when
 * the view model changes, and bit 0x2 is set by invalidateAll. executeBindings copies and clears
 * the flags under the lock, then rebinds the submit listener if either bit was set. The included
 * toolbar binding is invalidated, queried and executed together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

import databinding.FeedbackBinding;
import feedback.FeedbackViewModel;

/**
 * Slot 0 is the root, slot 1 the included toolbar, slots 2 and 3 the field and the button. The
 * view model's submit is bound to the button's click with the field's text.
 */
public class ActivityFeedBackBinding extends FeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four slots. The include entry on the root (slot 0) puts the view_setting_toolbar_layout
        // binding into slot 1, so VIEW_IDS starts at 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[]{"view_setting_toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.view_setting_toolbar_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.description, 2);
        VIEW_IDS.put(R.id.bottom_submit, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: button from slot 3, field from slot 2,
        // toolbar binding from slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[3], (EditText) bindings[2], (ViewSettingToolbarLayoutBinding) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps its pending state in step with this binding.
        esAppBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return esAppBar.hasPendingBindings();
    }
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a FeedbackViewModel, including null, is rejected with false, so it
        // cannot clear the model.
        if (variable instanceof FeedbackViewModel) {
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // The field is set before the flag is raised, so a rebind triggered by the flag sees the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change made during binding raises the flag
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model removes the listener. The field's text is read at click time, not bind
            // time.
            bottomSubmit.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.submit(description.getText().toString()));
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(esAppBar);
    }
}
