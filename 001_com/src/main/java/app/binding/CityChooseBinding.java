/*
 * Takes the picker's views by fixed slot from the bindings array a subclass produces, casting each
 * to the type the picker uses.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.widget.NetworkStateView;

/**
 * The stepwise city picker: the root in slot 0, its views in slots 1 to 9.
 */
public abstract class CityChooseBinding extends NoViewsBinding {
    public final ViewGroup root;
    public final View statusBar;
    public final TextView back;
    public final TextView locationText;
    public final TextView selectedLabel;
    public final TextView selectedPath;
    public final TextView reselect;
    public final TextView confirm;
    public final NetworkStateView loadingView;
    public final RecyclerView cityList;

    protected CityChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 0 holds the layout's root, kept here typed as ViewGroup; inside this constructor
        // the bare name root means the View parameter, not this field.
        this.root = (ViewGroup) bindings[0];
        // Slots 1 to 9 follow the order of the fields; a slot whose view has another type makes
        // its cast throw ClassCastException.
        this.statusBar = (View) bindings[1];
        this.back = (TextView) bindings[2];
        this.locationText = (TextView) bindings[3];
        this.selectedLabel = (TextView) bindings[4];
        this.selectedPath = (TextView) bindings[5];
        this.reselect = (TextView) bindings[6];
        this.confirm = (TextView) bindings[7];
        this.loadingView = (NetworkStateView) bindings[8];
        this.cityList = (RecyclerView) bindings[9];
    }
}
