/*
 * Data-binding holder for R.layout.view_start_layout. The constructor stores the name label and
 * the five star images in final fields. inflate builds the layout and returns the binding for it.
 * The class is abstract, so inflate hands back the subclass that the data-binding library
 * generates for the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

/**
 * A fortune's name and its five stars.
 */
public abstract class ViewStartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;

    public ViewStartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ImageView star1
        , ImageView star2
        , ImageView star3
        , ImageView star4
        , ImageView star5
    ) {
        // The binding component, root view and field count go to ViewDataBinding unchanged; the
        // child views are stored only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @NonNull
    public static ViewStartLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself; root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.view_start_layout, root, attachToRoot);
    }
}
