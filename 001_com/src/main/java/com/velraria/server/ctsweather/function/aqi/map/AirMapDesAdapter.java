/*
 * Legend list adapter in which each row shows a pollution-level label and a colour swatch. It
 * builds its own ViewHolder around a data-binding object, so convert reaches the swatch and the
 * label through the binding instead of looking views up by id.
 */
package com.velraria.server.ctsweather.function.aqi.map;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.binding.ItemAirMapDesBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velraria.server.ctsweather.R;

public class AirMapDesAdapter extends BaseQuickAdapter<AirQualityMapViewModel.LegendItem, AirMapDesAdapter.ViewHolder> {

    public View inflatedView;

    @Override
    public void convert(@NonNull ViewHolder baseViewHolder, AirQualityMapViewModel.LegendItem item) {
        ItemAirMapDesBinding binding = baseViewHolder.binding;
        tintBackground(binding, item);
        binding.label.setText(item.textResId);
    }

    /**
     * Only a GradientDrawable background is recoloured; a background of any other type is left
     * unchanged.
     */
    public final void tintBackground(ItemAirMapDesBinding binding, AirQualityMapViewModel.LegendItem item) {
        Drawable bg = binding.colorView.getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setColor(item.color);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overrides the library's default holder creation so that every holder carries its
        // binding; inflatedView keeps the view inflated last.
        View inflater = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_air_map_detail_des_item, parent, false);
        inflatedView = inflater;
        ItemAirMapDesBinding binding = DataBindingUtil.bind(inflatedView);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends BaseViewHolder {

        public ItemAirMapDesBinding binding;

        public ViewHolder(@NonNull ItemAirMapDesBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public AirMapDesAdapter() {
        super(R.layout.adapter_air_map_detail_des_item);
    }
}
