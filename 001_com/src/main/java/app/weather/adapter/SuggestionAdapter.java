/*
 * Lists live-suggestion entries, one row each, and reports row taps to an
 * OnSuggestionClickListener. setSuggestions swaps in a new list and redraws all rows. Each holder
 * installs one click handler when it is created. That handler reads the holder's suggestion field,
 * which bind overwrites, so a recycled holder reports the entry it currently shows.
 */
package app.weather.adapter;

import com.velraria.server.ctsweather.R;
import app.binding.SuggestionItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.util.ClickGuard;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;

import java.util.ArrayList;
import java.util.List;

import nano.Weather.LMLiveSuggestionEntity;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {
    public final ArrayList<LMLiveSuggestionEntity> suggestions = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * Read on every tap, so it can be set or replaced at any time; while it is null, taps are
     * dropped.
     */
    @Nullable public OnSuggestionClickListener listener = null;

    public SuggestionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
        // Positions past the end of the list are ignored, and the holder keeps its earlier
        // content.
        if (position >= suggestions.size()) return;
        holder.bind(suggestions.get(position));
    }

    @NonNull
    @Override
    public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SuggestionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_weather_life_index_layout, parent, false);
        return new SuggestionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public void setSuggestions(List<LMLiveSuggestionEntity> data) {
        suggestions.clear();
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not alter the rows.
        suggestions.addAll(data);
        notifyDataSetChanged();
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final SuggestionItemBinding binding;

        public SuggestionViewHolder(SuggestionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped whenever ClickGuard.isClickAllowed() returns false.
                    if (!ClickGuard.isClickAllowed()) {
                        return;
                    }
                    // Ignores taps on a holder that has not been bound yet.
                    if (suggestion == null) return;
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is
                    // being removed or a layout is pending, so listeners can receive -1.
                    if (listener != null) listener.onSuggestionClick(getAdapterPosition(), suggestion);
                }
            });
        }

        /**
         * Null until the first bind, then replaced on every bind.
         */
        public LMLiveSuggestionEntity suggestion = null;

        public void bind(LMLiveSuggestionEntity suggestion) {
            this.suggestion = suggestion;
            binding.ivIcon.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherFragmentRes(suggestion));
            binding.tvValue.setText(suggestion.brief);
            binding.tvName.setText(WeatherSuggestionHelper.getLiveName(suggestion));
        }
    }
}
