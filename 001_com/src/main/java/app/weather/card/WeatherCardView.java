/*
 * Builds a card whose layout holds a RecyclerView listing two fixed entries, each made of an icon,
 * a title and a subtitle from resources. createView inflates the binding, calls prepare from
 * BaseCard, then calls initViews, which runs prepareContent and fills the list through
 * ArrayRecyclerViewAdapter. The binding exists only after createView, so setCardClickListener has
 * to be called after it.
 */
package app.weather.card;

import com.velraria.server.ctsweather.R;
import app.binding.WeatherCardBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velraria.server.ctsweather.common.base.BaseCard;

import java.util.ArrayList;

public class WeatherCardView extends BaseCard {
    public final Context context;
    /**
     * Null until createView runs.
     */
    public WeatherCardBinding binding;

    public WeatherCardView(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public View createView(@Nullable ViewGroup parent) {
        // The inflater comes from the parent's context, not from the stored context field.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_permission_guide, parent, false);
        prepare();
        initViews(parent.getContext());
        return binding.getRoot();
    }

    public final void initViews(Context context) {
        prepareContent(context);
        bindRecyclerView();
    }

    public final void bindRecyclerView() {
        ArrayList<Item> items = createItems();
        ArrayRecyclerViewAdapter dataAdapter = new ArrayRecyclerViewAdapter();
        // setNewInstance makes this list the adapter's data.
        dataAdapter.setNewInstance(items);
        binding.recyclerView.setAdapter(dataAdapter);
    }

    @SuppressLint("SetTextI18n")
    public final void prepareContent(Context context) {
    }

    /**
     * The order here is the display order: the entry built from the location resources first, then
     * the storage one.
     */
    public final ArrayList<Item> createItems() {
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item(R.drawable.ic_permission_location, R.string.permission_guide_location_title, R.string.permission_guide_location_desc));
        items.add(new Item(R.drawable.ic_permission_storage, R.string.permission_guide_storage_title, R.string.permission_guide_storage_desc));
        return items;
    }

    @Override
    public boolean shouldShow() {
        // The card is always reported as showable.
        return true;
    }

    public void setCardClickListener(View.OnClickListener listener) {
        // Throws NullPointerException if createView has not yet set binding.
        binding.cardLayout.setOnClickListener(listener);
    }

    /**
     * Holds resource ids only; they are turned into an image and text when a row is bound. The
     * constructor takes the title before the subtitle.
     */
    public class Item {
        public int iconRes;
        public int subtitleRes;
        public int titleRes;
        public Item(@DrawableRes int iconRes, @StringRes int titleRes, @StringRes int subTitleRes) {
            this.iconRes = iconRes;
            this.subtitleRes = subTitleRes;
            this.titleRes = titleRes;
        }
    }

    public class ArrayRecyclerViewAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
        public ArrayRecyclerViewAdapter() {
            super(R.layout.adapter_permission_guide_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Item item) {
            // Fills three views found by id in the row layout; setText with an int id shows that
            // string resource.
            helper.setImageResource(R.id.iv_icon, item.iconRes);
            helper.setText(R.id.tv_title, item.titleRes);
            helper.setText(R.id.tv_subtitle, item.subtitleRes);
        }
    }

}
