/*
 * Keeps the share screen's back view, pager and tab layout in final fields, which the constructor
 * sets once.
 */
package databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The share screen: back, day tabs and the day pages.
 */
public abstract class ShareBinding extends ViewDataBinding {

    @NonNull
    public final View esIvBack;
    @NonNull
    public final ViewPager2 pager;
    /**
     * magicIndicator is a TabLayout. Nothing in this class links its tabs to the pager's pages.
     */
    @NonNull
    public final TabLayout magicIndicator;

    /**
     * The views follow the three ViewDataBinding arguments in field order.
     */
    public ShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View esIvBack
        , ViewPager2 pager
        , TabLayout magicIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esIvBack = esIvBack;
        this.pager = pager;
        this.magicIndicator = magicIndicator;
    }
}
