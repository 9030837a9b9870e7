/*
 * Wraps an already inflated view and looks up its four child views once, so callers read them as
 * fields and get the root back through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velraria.server.ctsweather.R;

/**
 * The weather tab's page for no saved city (add_city_view, included without data binding).
 */
public class AddCityViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final ImageView addCityImage;
    @NonNull
    public final TextView addCityButton;
    @NonNull
    public final TextView selectCityButton;

    /**
     * Each findViewById searches the root and its descendants; the results stay fixed for the
     * binding's lifetime.
     */
    private AddCityViewBinding(View rootView) {
        this.rootView = rootView;
        statusBarSpace = rootView.findViewById(R.id.status_bar_space);
        addCityImage = rootView.findViewById(R.id.add_city_image);
        addCityButton = rootView.findViewById(R.id.add_city_button);
        selectCityButton = rootView.findViewById(R.id.select_city_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddCityViewBinding bind(@NonNull View rootView) {
        // Builds a new binding on every call; it inflates nothing.
        return new AddCityViewBinding(rootView);
    }
}
