/*
 * Binds WithDrawItem records to rows of a multitype list. onCreateViewHolder inflates
 * item_withdraw, and the holder attaches its data binding to the new view. onBindViewHolder fills
 * the time, amount, coins and status texts, then colors the status text by its value.
 */
package withdraw;

import app.binding.ItemWithoutHistoryBinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.velraria.server.ctsweather.R;
import com.veltero.common.main.bean.WithDrawItem;

public class WithdrawAdapter extends ItemViewBinder<WithDrawItem, WithdrawAdapter.ItemHolder> {

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ItemHolder(layoutInflater.inflate(R.layout.item_withdraw, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, WithDrawItem settingItem) {
        itemHolder.binding.timeText.setText(settingItem.getTime());
        // The amount is divided by 100 as a double, so 1250 shows "¥12.5" and 100 shows "¥1.0".
        itemHolder.binding.amountText.setText("¥" + settingItem.getAmount() / 100d);
        itemHolder.binding.coinsText.setText(settingItem.getCoins() + "");
        itemHolder.binding.statusText.setText(settingItem.getStatus());
        // Only these three status strings set a color. Any other status leaves the text color as
        // it already is.
        if ("处理中".equals(settingItem.getStatus())) {
            itemHolder.binding.statusText.setTextColor(Color.parseColor("#FFB35A"));
        }
        if ("已到账".equals(settingItem.getStatus())) {
            itemHolder.binding.statusText.setTextColor(Color.parseColor("#FF222B"));
        }
        if ("提现失败".equals(settingItem.getStatus())) {
            itemHolder.binding.statusText.setTextColor(Color.parseColor("#4D000000"));
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ItemWithoutHistoryBinding binding;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row view, so onBindViewHolder can
            // reach its texts.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
