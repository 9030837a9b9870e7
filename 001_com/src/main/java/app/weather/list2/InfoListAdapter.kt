/*
 * Shows DetailItem entries as title and value rows. replaceItems swaps the whole list and redraws
 * it. Each holder looks up its two text views once when created and reuses them on every bind.
 */
package app.weather.list2

import com.velraria.server.ctsweather.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import app.model.DetailItem

class InfoListAdapter(cxt: Context) : RecyclerView.Adapter<InfoListAdapter.InfoViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(cxt)
    private val items: MutableList<DetailItem> = ArrayList()

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        // A position at or past the list size leaves the holder as it is rather than throwing.
        if (position >= items.size) {
            return
        }
        holder.bind(items.get(position))
    }

    @MainThread
    fun replaceItems(dataList: MutableList<DetailItem>) {
        items.clear()
        // Entries are copied into this adapter's own list, so dataList can change afterwards
        // without affecting rows.
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val view = inflater.inflate(R.layout.item_forecast_base_info_layout, parent, false)
        return InfoViewHolder(view)
    }

    inner class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val valueView: TextView

        init {
            // The !! makes a layout missing tv_title or tv_value fail when the holder is created,
            // not later during binding.
            titleView = itemView.findViewById<TextView>(R.id.tv_title)!!
            valueView = itemView.findViewById<TextView>(R.id.tv_value)!!
        }

        fun bind(info: DetailItem) {
            titleView.setText(info.title)
            valueView.setText(info.value)
        }
    }
}
