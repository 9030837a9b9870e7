/*
 * Holds the views of the car tab as twelve final fields that a concrete subclass passes once
 * through the constructor. They are the restriction number, title and select-city hint; the
 * empty-car view with its add button; the car RecyclerView; a my-car button; the select-city
 * layout; and four tip texts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The car tab: today's restriction, the car list or its empty state, and the four tips.
 */
public abstract class LoveCarBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRestrictNumber;
    @NonNull
    public final TextView tvSelectCityHint;
    @NonNull
    public final TextView tvRestrictTitle;
    /**
     * Typed as a plain View, so any layout element fits here; a caller that needs a more specific
     * type must cast it.
     */
    @NonNull
    public final View emptyCarView;
    @NonNull
    public final TextView btnAddCar;
    @NonNull
    public final RecyclerView rvCarList;
    @NonNull
    public final TextView btnMyCar;
    @NonNull
    public final View layoutSelectCity;
    @NonNull
    public final TextView itemGreenCarTips;
    @NonNull
    public final TextView itemWinterGreenCarTips;
    @NonNull
    public final TextView itemCarMaintenance;
    @NonNull
    public final TextView itemWinterDrivingTips;

    public LoveCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRestrictNumber
        , TextView tvSelectCityHint
        , TextView tvRestrictTitle
        , View emptyCarView
        , TextView btnAddCar
        , RecyclerView rvCarList
        , TextView btnMyCar
        , View layoutSelectCity
        , TextView itemGreenCarTips
        , TextView itemWinterGreenCarTips
        , TextView itemCarMaintenance
        , TextView itemWinterDrivingTips
    ) {
        // Arguments are stored in the order they are declared. A subclass that passes two
        // TextViews swapped still compiles and silently mixes them up, so the argument order must
        // stay in step with the declarations.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRestrictNumber = tvRestrictNumber;
        this.tvSelectCityHint = tvSelectCityHint;
        this.tvRestrictTitle = tvRestrictTitle;
        this.emptyCarView = emptyCarView;
        this.btnAddCar = btnAddCar;
        this.rvCarList = rvCarList;
        this.btnMyCar = btnMyCar;
        this.layoutSelectCity = layoutSelectCity;
        this.itemGreenCarTips = itemGreenCarTips;
        this.itemWinterGreenCarTips = itemWinterGreenCarTips;
        this.itemCarMaintenance = itemCarMaintenance;
        this.itemWinterDrivingTips = itemWinterDrivingTips;
    }

}
