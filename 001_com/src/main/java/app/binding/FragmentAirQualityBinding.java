/*
 * Concrete AirBinding that locates 25 views by id plus the root frame, passes slots 1 to 25 to the
 * superclass in order and keeps slot 0 itself. No variables or fields are observed: one dirty bit
 * only marks that a pass is owed, invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.air.widget.CircleProgressBar;
import com.velraria.server.ctsweather.function.aqi.view.AirMapView;

/**
 * The mapper's binding of fragment_air_quality: slot 0 is the root, slots 1 to 25 are found by id.
 */
public class FragmentAirQualityBinding extends AirBinding {

    /**
     * Null means no included layouts, so every slot after 0 comes from the id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot numbers must line up with the casts in the three-argument constructor; moving an id
        // to a slot expecting another view type throws ClassCastException there.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content_layout, 1);
        VIEW_IDS.put(R.id.ad_container_top, 2);
        VIEW_IDS.put(R.id.ad_container_bottom, 3);
        VIEW_IDS.put(R.id.tv_city, 4);
        VIEW_IDS.put(R.id.tv_publish_time, 5);
        VIEW_IDS.put(R.id.iv_back, 6);
        VIEW_IDS.put(R.id.aqi_state, 7);
        VIEW_IDS.put(R.id.tv_aqi_state, 8);
        VIEW_IDS.put(R.id.aqi_progress, 9);
        VIEW_IDS.put(R.id.tv_aqi_value, 10);
        VIEW_IDS.put(R.id.tv_aqi_influence, 11);
        VIEW_IDS.put(R.id.cl_air_now, 12);
        VIEW_IDS.put(R.id.recycler_pollutant, 13);
        VIEW_IDS.put(R.id.recycler_suggestion, 14);
        VIEW_IDS.put(R.id.recycler_hour, 15);
        VIEW_IDS.put(R.id.recycler_daily, 16);
        VIEW_IDS.put(R.id.tv_expand, 17);
        VIEW_IDS.put(R.id.group_daily, 18);
        VIEW_IDS.put(R.id.ll_station, 19);
        VIEW_IDS.put(R.id.recycler_station, 20);
        VIEW_IDS.put(R.id.ll_bottom, 21);
        VIEW_IDS.put(R.id.tv_bottom, 22);
        VIEW_IDS.put(R.id.iv_arrow, 23);
        VIEW_IDS.put(R.id.map_view, 24);
        VIEW_IDS.put(R.id.scroll_view, 25);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts with every bit set so a new binding reads as pending; the constructor's invalidateAll
     * then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAirQualityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 ids, the array length mapBindings allocates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }

    public FragmentAirQualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0 matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (CircleProgressBar) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (RecyclerView) bindings[20]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[22]
                , (ImageView) bindings[23]
                , (AirMapView) bindings[24]
                , (NestedScrollView) bindings[25]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root frame's tag before setRootTag stores this binding on the root view.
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
            // Read under the lock that invalidateAll and executeBindings write under, so the
            // answer reflects the last completed write.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id or value, so a caller's variable is accepted
        // but never used.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is a pass's only effect; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
