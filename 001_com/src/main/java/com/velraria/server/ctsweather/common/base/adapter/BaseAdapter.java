package com.velraria.server.ctsweather.common.base.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

/**
 * Several item providers; subclasses add them and pick one per position with getItemType.
 */
public abstract class BaseAdapter<T> extends BaseProviderMultiAdapter<T> {

    public BaseAdapter() {
        super(null);
    }
}
