/*
 * Concrete binding, extending ViewDataBinding directly, that maps the calendar layout into a
 * 16-slot array and copies each slot into a public final field itself. It binds no variables and
 * observes no fields: invalidateAll sets a single dirty bit and requests a rebind, executeBindings
 * only clears that bit, and hasPendingBindings reports whether it is still set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.widget.NetworkStateView;

/**
 * The calendar page: a month header, the month grid, the selected day's almanac and a load-state
 * view over them. Slot 0 is the root frame; slots 1 to 15 are found by id.
 */
public class FragmentCalendarBinding extends ViewDataBinding {

    /**
     * No includes are declared, so slots 1 to 15 come only from the id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Each slot number must match the index and cast in the three-argument constructor; for
        // example load_state_view at 1 becomes a NetworkStateView there.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.load_state_view, 1);
        VIEW_IDS.put(R.id.content_layout, 2);
        VIEW_IDS.put(R.id.previous_button, 3);
        VIEW_IDS.put(R.id.month_title_text, 4);
        VIEW_IDS.put(R.id.next_button, 5);
        VIEW_IDS.put(R.id.calendar_view, 6);
        VIEW_IDS.put(R.id.detail_layout, 7);
        VIEW_IDS.put(R.id.date_text, 8);
        VIEW_IDS.put(R.id.lunar_day_text, 9);
        VIEW_IDS.put(R.id.lunar_day_label, 10);
        VIEW_IDS.put(R.id.year_info_text, 11);
        VIEW_IDS.put(R.id.headline_text, 12);
        VIEW_IDS.put(R.id.subtitle_text, 13);
        VIEW_IDS.put(R.id.suitable_text, 14);
        VIEW_IDS.put(R.id.avoid_text, 15);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final NetworkStateView loadStateView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final TextView monthTitleText;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView lunarDayText;
    @NonNull
    public final TextView lunarDayLabel;
    @NonNull
    public final TextView yearInfoText;
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView suitableText;
    @NonNull
    public final TextView avoidText;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root at slot 0 plus the 15 ids; a smaller count would leave bindings[15]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    public FragmentCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0: no field is watched, matching onFieldChange below.
        super(bindingComponent, root, 0);
        // The superclass takes no views, so every slot, including the root frame at 0, is cast and
        // assigned in this class.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.loadStateView = (NetworkStateView) bindings[1];
        this.contentLayout = (LinearLayout) bindings[2];
        this.previousButton = (ImageView) bindings[3];
        this.monthTitleText = (TextView) bindings[4];
        this.nextButton = (ImageView) bindings[5];
        this.calendarView = (CalendarView) bindings[6];
        this.detailLayout = (LinearLayout) bindings[7];
        this.dateText = (TextView) bindings[8];
        this.lunarDayText = (TextView) bindings[9];
        this.lunarDayLabel = (TextView) bindings[10];
        this.yearInfoText = (TextView) bindings[11];
        this.headlineText = (TextView) bindings[12];
        this.subtitleText = (TextView) bindings[13];
        this.suitableText = (TextView) bindings[14];
        this.avoidText = (TextView) bindings[15];
        // Clears the root frame's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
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
            // Read under the same lock the writers use, so a concurrent clear is seen once it
            // completes.
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id or value without storing it, so callers are never told a
        // variable went unused.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass does nothing else: no view is written from here.
            mDirtyFlags = 0;
        }
    }
}
