/*
 * Forecast-date item binding; no views are declared, so construction consists of the
 * NoViewsBinding call alone.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemForecastDateLayoutBinding extends NoViewsBinding {

    public ItemForecastDateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
