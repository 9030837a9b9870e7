/*
 * View binding for the item_hour_extra layout that keeps only its root. inflate builds the view
 * and can add it to a parent, and bind wraps a root that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.server.ctsweather.R;

/**
 * A row of the hourly weather list that is not an hour (item_hour_extra, without data binding).
 */
public final class ItemHourExtraBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ItemHourExtraBinding(View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHourExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row's own root rather than the parent, while
        // parent still supplies the layout params. Attaching then happens by hand below.
        View root = inflater.inflate(R.layout.item_hour_extra, parent, false);
        if (attachToParent) {
            // This is reached only with attachToParent true, and then parent must be non-null. The
            // one-argument inflate passes null and false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind does not check the view and accepts any root as it is.
     */
    @NonNull
    public static ItemHourExtraBinding bind(@NonNull View rootView) {
        return new ItemHourExtraBinding(rootView);
    }
}
