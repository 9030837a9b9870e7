/*
 * Base of the data-bound activities: a subclass names its layout, its ViewModel class and its view
 * setup, and onCreate uses them in that order. The ViewModel's appContext is set before initView,
 * so initView can already start work that needs it, such as startLocation.
 */
package com.velraria.server.ctsweather.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the layout as content through data binding, gets a ViewModel scoped to this activity, then
 * calls initView.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    public B binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // The application context, not the activity, so a ViewModel that outlives a rotation holds
        // no destroyed activity; it is set again on each onCreate.
        viewModel.appContext = getApplicationContext();
        initView();
    }

    public Context getContext() {
        return this;
    }

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void initView();
}
