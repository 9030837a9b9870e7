/*
 * Binds a constraint-layout row with three text views, and it observes no data. mapBindings places
 * the root at slot 0 and the id-listed texts in slots 1 to 3. The long constructor gives the texts
 * to the base and keeps the root here. Construction ends with a scheduled rebind, whose
 * executeBindings only clears the dirty flag, so the texts are set only by code outside the
 * binding.
 */
package app.binding;

import com.velraria.server.ctsweather.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeTextItemBinding extends AbstractThreeTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The ids are numbered in reverse of their names, third_text at 1 and first_text at 3.
        // mapBindings is asked for 4 slots because the root takes slot 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.third_text, 1);
        VIEW_IDS.put(R.id.second_text, 2);
        VIEW_IDS.put(R.id.first_text, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ThreeTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public ThreeTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in reverse to undo that numbering: slot 3 (first_text) becomes
        // firstText, slot 2 becomes secondText and slot 1 (third_text) becomes thirdText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's inflation tag is cleared before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
