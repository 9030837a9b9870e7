/*
 * Binding for one horoscope tab header. The constructor stores the title and underline views, and
 * the static inflate creates the binding from the adapter_constellory_header_item layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

/**
 * One horoscope tab title with its underline.
 */
public abstract class ConstellatoryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;
    @NonNull
    public final View line;

    public ConstellatoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        , View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.line = line;
    }

    /**
     * DataBindingUtil.inflate returns the binding registered for that layout through a generic
     * cast. The layout's binding must therefore extend this class. root and attachToRoot are
     * passed on as the inflater's parent and attach flag.
     */
    @NonNull
    public static ConstellatoryHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_constellory_header_item, root, attachToRoot);
    }
}
