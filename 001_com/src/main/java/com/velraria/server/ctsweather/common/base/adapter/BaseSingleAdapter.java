/*
 * Base for single-layout BaseQuickAdapter lists whose rows are data-bound. The super constructor
 * gets layout 0 and no data because onCreateDefViewHolder inflates getLayoutId itself. The
 * two-argument convert then looks up the binding attached to the row view and passes it to the
 * subclass's three-argument convert.
 */
package com.velraria.server.ctsweather.common.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One item layout, inflated through data binding; convert gets the row's binding.
 */
public abstract class BaseSingleAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseSingleAdapter() {
        super(0, null);
    }

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder holder, T item, @NonNull B binding);

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate attaches the binding to the root view, and that is what
        // getBinding finds again in convert.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        convert(holder, item, DataBindingUtil.<B>getBinding(holder.itemView));
    }
}
