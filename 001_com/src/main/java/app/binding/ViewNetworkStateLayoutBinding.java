/*
 * Looks up the error and no-network layouts and their retry and refresh buttons in one mapBindings
 * pass and keeps them as typed fields; rebinding behaviour is left to NoViewsBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

/**
 * The load-failed and no-network states of a page, each with its button.
 */
public class ViewNetworkStateLayoutBinding extends NoViewsBinding {

    /**
     * Ids map to slots 1 to 4; mapBindings is sized 5 so slot 0 stays for the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.state_layout_error, 1);
        VIEW_IDS.put(R.id.state_btn_retry, 2);
        VIEW_IDS.put(R.id.state_layout_no_network, 3);
        VIEW_IDS.put(R.id.state_btn_refresh, 4);
    }

    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final LinearLayout layoutNoNetwork;
    @NonNull
    public final TextView btnRefresh;

    public ViewNetworkStateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ViewNetworkStateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutError = (LinearLayout) bindings[1];
        this.btnRetry = (TextView) bindings[2];
        this.layoutNoNetwork = (LinearLayout) bindings[3];
        this.btnRefresh = (TextView) bindings[4];
    }
}
