/*
 * Data-binding holder for the saved-cities page. The constructor stores each view or nested
 * binding in a final field. setViewModel, implemented by a concrete subclass, attaches an
 * AddWeatherViewModel2 that is kept in mViewModel.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutChooseLocationBinding;

import com.velraria.server.ctsweather.function.city.AddWeatherViewModel2;

/**
 * The saved-cities page: the status bar spacer, back and settings icons, the location row, the
 * list of saved cities and the add button.
 */
public abstract class FragmentAddWeather2Binding extends ViewDataBinding {

    /**
     * statusBar is a plain View used as a spacer; nothing here sets its size.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSetting;
    /**
     * layoutLocation is the included location row's own binding, so its views are reached through
     * it.
     */
    @NonNull
    public final LayoutChooseLocationBinding layoutLocation;
    @NonNull
    public final RecyclerView rvCity;
    @NonNull
    public final TextView btnAddCity;

    /**
     * Null until setViewModel stores a model.
     */
    @Nullable
    protected AddWeatherViewModel2 mViewModel;

    /**
     * After the three ViewDataBinding arguments, the parameters follow field order: spacer, back,
     * settings, location row, city list, add button.
     */
    public FragmentAddWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBar
        , ImageView ivBack
        , ImageView ivSetting
        , LayoutChooseLocationBinding layoutLocation
        , RecyclerView rvCity
        , TextView btnAddCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.layoutLocation = layoutLocation;
        this.rvCity = rvCity;
        this.btnAddCity = btnAddCity;
    }

    public abstract void setViewModel(@Nullable AddWeatherViewModel2 viewModel);

}
