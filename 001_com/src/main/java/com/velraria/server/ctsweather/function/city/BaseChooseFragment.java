package com.velraria.server.ctsweather.function.city;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.velraria.server.ctsweather.common.base.BaseFragment;
import com.velraria.server.ctsweather.common.base.BaseViewModel;

import ui.dialog.SimpleDialog;

/**
 * Base of the city pages: the loading dialog they share, their root and title, and going back,
 * which closes the hosting screen.
 */
public abstract class BaseChooseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {
    public SimpleDialog loadingDialog;
    private NetworkUtils.OnNetworkStatusChangedListener networkListener;

    public abstract ViewGroup getRootView();

    public abstract String getTitle();

    public void navigateBack() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The page's one network listener: it replaces the last one, and is registered only while the
     * view exists (a recheck posted by reload may run after the view is gone).
     */
    public void listenToNetwork(NetworkUtils.OnNetworkStatusChangedListener listener) {
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
        networkListener = listener;
        if (getView() != null) {
            NetworkUtils.registerNetworkStatusChangedListener(listener);
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
        super.onDestroyView();
    }
}
