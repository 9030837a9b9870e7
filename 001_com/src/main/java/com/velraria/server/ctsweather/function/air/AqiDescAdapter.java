/*
 * Adapter for the fixed AQI level list. The constructor fills levels with six ascending bands,
 * from 0-50 to 301-500, and hands that list to the adapter. convert shows each band's icon, range
 * text and description.
 */
package com.velraria.server.ctsweather.function.air;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velraria.server.ctsweather.R;

import java.util.ArrayList;

public class AqiDescAdapter extends BaseQuickAdapter<AqiLevel, BaseViewHolder> {
    public final ArrayList<AqiLevel> levels =  new ArrayList<>();

    public AqiDescAdapter() {
        super(R.layout.adapter_air_describe_item);
        loadLevels();
        // BaseQuickAdapter keeps this list instance as its data, so later changes to levels change
        // what the adapter shows.
        setNewInstance(levels);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AqiLevel item) {
        holder.setImageResource(R.id.iv_image, item.iconRes);
        // For the second band this shows "51-100" followed by a space and the band's name.
        holder.setText(R.id.tv_desc, item.getRangeText());
        holder.setText(R.id.tv_other, item.description);
    }

    public final void loadLevels() {
        // The bands are contiguous with no gaps: each min is the previous max plus one, from 0 up
        // to 500.
        levels.add(new AqiLevel(0, 50, "优", "空气质量令人满意，基本无空气污染，各类人群可正常活动", R.drawable.ic_aqi_desc_good));

        levels.add(new AqiLevel(51, 100, "良", "敏感人群应避免户外活动，以免出现呼吸道症状", R.drawable.ic_aqi_desc_moderate));
        levels.add(new AqiLevel(101, 150, "轻度污染", "对敏感人群不健康，且有轻度加剧，一般人群出现刺激症状", R.drawable.ic_aqi_desc_light));

        levels.add(new AqiLevel(151, 200, "中度污染", "不健康，进一步加剧敏感人群症状，可能对一般人群心脏，呼吸系统有影响", R.drawable.ic_aqi_desc_medium));
        levels.add(new AqiLevel(201, 300, "重度污染", "非常不健康，一般人群会受到显著影响。敏感人群运动耐受度严重降低，所有人应该留在室内并减少户外活动", R.drawable.ic_aqi_desc_heavy));
        levels.add(new AqiLevel(301, 500, "严重污染", "健康人群运动耐受力降低，有明显强烈症状，建议儿童、老年人和病人应当留在室内，一般人群应避免户外活动", R.drawable.ic_aqi_desc_severe));
    }
}
