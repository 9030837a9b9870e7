/*
 * Feeds city names to a spinner-style list. setCities replaces the held list. getView reuses
 * convertView when one is given and writes the name of the city at that position into its text
 * view.
 */
package com.velraria.server.ctsweather.function.battery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.WeatherCityBean;

import java.util.ArrayList;

public class WeatherCityAdapter extends BaseAdapter {

    public ArrayList<WeatherCityBean> cities = new ArrayList<>();

    public Context context;

    public int itemLayoutId = R.layout.item_spinner;

    public WeatherCityAdapter(Context context) {
        this.context = context;
    }

    public void setCities(ArrayList<WeatherCityBean> cites) {
        // Clearing first means null or empty input leaves the adapter empty; otherwise the given
        // cities are added into this adapter's own list.
        cities.clear();
        if (cites != null && !cites.isEmpty()) {
            cities.addAll(cites);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewItem = convertView;
        if (viewItem == null) {
            // With no recycled row to reuse, a new one is inflated without a parent.
            viewItem = View.inflate(context, itemLayoutId, null);
        }
        TextView textView = viewItem.findViewById(R.id.text);
        textView.setText(cities.get(position).getName());
        return viewItem;
    }

    @Override
    public WeatherCityBean getItem(int position) {
        return cities.get(position);
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever setCities reorders the list.
        return position;
    }
}
