/*
 * Keeps the main layout's bottom navigation and drawer as final fields. A concrete subclass hands
 * them in through the constructor after the usual ViewDataBinding arguments.
 */
package databinding;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The main screen: the drawer around the tab container and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    /**
     * No listener, menu or drawer state is set here; the binding only exposes the views.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation
        , DrawerLayout drawerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
    }

}
