/*
 * View binding for one life suggestion cell. inflate creates the root from item_life_suggest, and
 * bind wraps a root. The private constructor finds the title, content and icon by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.server.ctsweather.R;

/**
 * One life suggestion cell: title, content and icon (item_life_suggest, without data binding).
 */
public final class ItemLifeSuggestBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;

    private ItemLifeSuggestBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so each field is only as reliable
        // as the layout's ids.
        title = rootView.findViewById(R.id.title);
        content = rootView.findViewById(R.id.content);
        icon = rootView.findViewById(R.id.icon);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLifeSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLifeSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the cell's own root rather than the parent.
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_life_suggest, parent, false);
        if (attachToParent) {
            // This is reached only with attachToParent true, when parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call makes a new binding and runs the three lookups again.
     */
    @NonNull
    public static ItemLifeSuggestBinding bind(@NonNull View rootView) {
        return new ItemLifeSuggestBinding(rootView);
    }
}
