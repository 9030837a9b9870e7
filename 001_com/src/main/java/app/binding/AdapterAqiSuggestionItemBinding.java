/*
 * Binds a suggestion row of an icon, a name and a description inside a LinearLayout root.
 * mapBindings fills four slots. The long constructor gives slot 1 as an ImageView and slots 2 and
 * 3 as TextViews to AirSuggestionItemBinding, stores slot 0 as mboundView0, clears that root's
 * plain tag and records this binding on the root. invalidateAll then flags one pending pass. That
 * pass resets the flags only, since there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

/**
 * The mapper's binding of adapter_aqi_suggestion_item: slot 0 is the root, slots 1 to 3 are found by id.
 */
public class AdapterAqiSuggestionItemBinding extends AirSuggestionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // iv_icon, tv_name and tv_desc occupy slots 1 to 3, so the array size of 4 covers them
        // plus the root at slot 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_icon, 1);
        VIEW_IDS.put(R.id.tv_name, 2);
        VIEW_IDS.put(R.id.tv_desc, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AdapterAqiSuggestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public AdapterAqiSuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // A ClassCastException is thrown here if the inflated root is not a LinearLayout, and a
        // NullPointerException on setTag if slot 0 stayed empty.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts every variable id without storing anything, because the class declares no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
