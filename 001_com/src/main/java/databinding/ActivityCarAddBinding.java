/*
 * Abstract data-binding holder for the add/edit car layout. A concrete subclass passes in each
 * view already looked up, and the constructor keeps it in a final public field that screen code
 * reads directly. The first three constructor arguments go to ViewDataBinding, and the views
 * follow in field order. No listeners or values are set here; the class only hands out the views.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The add/edit car screen: plate slots and their keyboard, car type, VIN, engine number, registration date.
 */
public abstract class ActivityCarAddBinding extends ViewDataBinding {

    /**
     * Every field here is final and set once in the constructor, so a binding refers to the same
     * view instances for as long as it lives.
     */
    @NonNull
    public final RecyclerView rvKeyboard;
    @NonNull
    public final TextView tvRegisterDate;
    @NonNull
    public final EditText etVin;
    @NonNull
    public final EditText etEngineNo;
    /**
     * tvPlate1 to tvPlate8 are eight separate fields, one per plate slot, and no array of them is
     * kept. Code that walks the plate has to list them itself.
     */
    @NonNull
    public final TextView tvPlate1;
    @NonNull
    public final TextView tvPlate2;
    @NonNull
    public final TextView tvPlate3;
    @NonNull
    public final TextView tvPlate4;
    @NonNull
    public final TextView tvPlate5;
    @NonNull
    public final TextView tvPlate6;
    @NonNull
    public final TextView tvPlate7;
    @NonNull
    public final TextView tvPlate8;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView ivBack;

    /**
     * Fifteen views follow the binding component, root and local field count. Many of them share
     * the TextView type, so swapping two of them still compiles but binds the wrong view.
     */
    public ActivityCarAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvKeyboard
        , TextView tvRegisterDate
        , EditText etVin
        , EditText etEngineNo
        , TextView tvPlate1
        , TextView tvPlate2
        , TextView tvPlate3
        , TextView tvPlate4
        , TextView tvPlate5
        , TextView tvPlate6
        , TextView tvPlate7
        , TextView tvPlate8
        , TextView tvCarType
        , TextView tvSave
        , TextView ivBack
    ) {
        // Java requires the superclass constructor call to come first, before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvKeyboard = rvKeyboard;
        this.tvRegisterDate = tvRegisterDate;
        this.etVin = etVin;
        this.etEngineNo = etEngineNo;
        this.tvPlate1 = tvPlate1;
        this.tvPlate2 = tvPlate2;
        this.tvPlate3 = tvPlate3;
        this.tvPlate4 = tvPlate4;
        this.tvPlate5 = tvPlate5;
        this.tvPlate6 = tvPlate6;
        this.tvPlate7 = tvPlate7;
        this.tvPlate8 = tvPlate8;
        this.tvCarType = tvCarType;
        this.tvSave = tvSave;
        this.ivBack = ivBack;
    }

}
