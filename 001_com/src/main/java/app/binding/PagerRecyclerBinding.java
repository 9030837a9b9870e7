/*
 * Abstract binding for a layout holding only a RecyclerViewAtViewPager2. The constructor forwards
 * the binding state to ViewDataBinding and keeps that view in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.widget.RecyclerViewAtViewPager2;

public abstract class PagerRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewAtViewPager2 pagerRecyclerView;

    public PagerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewAtViewPager2 pagerRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerRecyclerView = pagerRecyclerView;
    }

}
