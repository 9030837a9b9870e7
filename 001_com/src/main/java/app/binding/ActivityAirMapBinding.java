/*
 * Abstract holder of the five views of the station map screen, filled once by a subclass
 * constructor and final afterwards. It adds no binding logic. The subclass supplies the views it
 * found and the local field count, which go on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.server.ctsweather.function.aqi.view.AirDetailMap;

/**
 * The station map: the map, its buttons and the AQI legend.
 */
public abstract class ActivityAirMapBinding extends ViewDataBinding {

    @NonNull
    public final AirDetailMap mapView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView refreshButton;
    @NonNull
    public final ImageView recenterButton;
    @NonNull
    public final RecyclerView legendList;

    /**
     * The views arrive in the order map, back, refresh, recenter, legend. The subclass's slots 1
     * to 5 follow that order.
     */
    public ActivityAirMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AirDetailMap mapView
        , ImageView backButton
        , ImageView refreshButton
        , ImageView recenterButton
        , RecyclerView legendList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.recenterButton = recenterButton;
        this.legendList = legendList;
    }
}
