package com.velraria.server.ctsweather.function.city;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.common.base.BaseFragment;
import com.velraria.server.ctsweather.common.base.BaseViewModel;

import ui.dialog.SimpleDialog;

/**
 * Base of the city pages: the loading dialog they share, their root and title, and going back,
 * which closes the hosting screen.
 */
public abstract class BaseChooseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {
    public SimpleDialog loadingDialog;

    public abstract ViewGroup getRootView();

    public abstract String getTitle();

    public void navigateBack() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
