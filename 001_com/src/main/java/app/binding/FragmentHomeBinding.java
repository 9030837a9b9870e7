/*
 * Abstract binding for the weather tab holding seven views and two nested bindings, which a
 * concrete subclass locates and passes to the single constructor; every field is final and set
 * there once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import binding.ViewHomeToolbarLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.velraria.server.ctsweather.function.home.widget.GyroscopeLottie;
import com.velraria.server.ctsweather.widget.NetworkStateView;

/**
 * The weather tab: the background animation, title bar, city pager, state view and the empty (no city) page.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentContainer;
    /**
     * Typed as GyroscopeLottie rather than a library view, so its own methods are callable without
     * a cast.
     */
    @NonNull
    public final GyroscopeLottie weatherAnimView;
    @NonNull
    public final ImageView transitionImage;
    @NonNull
    public final LottieAnimationView weatherIconView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final FrameLayout stateContainer;
    @NonNull
    public final NetworkStateView stateView;
    /**
     * A binding, not a view: the empty page's views are reached through its fields.
     */
    @NonNull
    public final AddCityViewBinding emptyLayout;
    /**
     * Also a binding, taken from the binding package rather than app.binding.
     */
    @NonNull
    public final ViewHomeToolbarLayoutBinding titleBar;

    /**
     * Each parameter goes to the field of the same name; the two FrameLayouts, contentContainer
     * and stateContainer, share a type and would swap silently if passed in the wrong order.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , GyroscopeLottie weatherAnimView
        , ImageView transitionImage
        , LottieAnimationView weatherIconView
        , ViewPager viewPager
        , FrameLayout stateContainer
        , NetworkStateView stateView
        , AddCityViewBinding emptyLayout
        , ViewHomeToolbarLayoutBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.weatherAnimView = weatherAnimView;
        this.transitionImage = transitionImage;
        this.weatherIconView = weatherIconView;
        this.viewPager = viewPager;
        this.stateContainer = stateContainer;
        this.stateView = stateView;
        this.emptyLayout = emptyLayout;
        this.titleBar = titleBar;
    }
}
