/*
 * Lists life suggestions as rows showing each item's title, content text and icon, one row per
 * list entry. The list is fixed at construction, so showing different suggestions means building a
 * new adapter, as the hourly adapter does on each bind.
 */
package app.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLifeSuggestBinding
import model.LifeSuggestItem

/**
 * 生活建议适配器
 * @property suggestions 生活建议列表
 */
class LifeSuggestAdapter(private val suggestions: List<LifeSuggestItem>) :
    RecyclerView.Adapter<LifeSuggestAdapter.SuggestHolder>() {

    /**
     * 建议项 ViewHolder
     */
    inner class SuggestHolder(val binding: ItemLifeSuggestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestHolder {
        return SuggestHolder(ItemLifeSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SuggestHolder, position: Int) {
        // position is within range because the item count is the list's size.
        val item = suggestions[position]
        with(holder.binding) {
            title.text = item.title
            content.text = item.content
            icon.setImageResource(
                item.iconRes
            )
        }
    }

    override fun getItemCount() = suggestions.size
}
