/*
 * Concrete CityChooseBinding that registers nine view ids at slots 1 to 9 and hands the mapped
 * 10-slot array to the superclass constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class FragmentChooseCity2Binding extends CityChooseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.status_bar, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.location_text, 3);
        VIEW_IDS.put(R.id.selected_label, 4);
        VIEW_IDS.put(R.id.selected_path, 5);
        VIEW_IDS.put(R.id.reselect, 6);
        VIEW_IDS.put(R.id.confirm, 7);
        VIEW_IDS.put(R.id.loading_view, 8);
        VIEW_IDS.put(R.id.city_list, 9);
    }

    public FragmentChooseCity2Binding(DataBindingComponent bindingComponent, View root) {
        // INCLUDES is not declared in this class, so Java resolves it to an inherited field; 10
        // covers slot 0 plus the nine ids.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
}
