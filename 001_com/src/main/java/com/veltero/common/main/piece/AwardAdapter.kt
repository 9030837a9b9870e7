/*
 * Binds a list of awards to cells built in code, each showing the award's title and its
 * pieces/maxPieces progress. setData swaps in the new list and redraws it. It then asks the
 * Listener to confirm each award whose pieces are full. Taps and long presses on a cell go to the
 * same Listener. Call setListener before setData, or that call's confirm requests go nowhere,
 * because listener is still null.
 */
package com.veltero.common.main.piece

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.common.main.piece.bean.PiecePageInfo

/**
 * The award grid: a tap draws for that award, a long press shows its details, and an award whose
 * pieces are all collected asks for its confirmation.
 */
class AwardAdapter : RecyclerView.Adapter<AwardAdapter.Holder>() {

    interface Listener {
        fun showAwardDialog(awardDetail: PiecePageInfo.AwardListDTO, x: Int, y: Int, width: Int, height: Int)
        fun onAwardSelected(awardDetail: PiecePageInfo.AwardListDTO, position: Int)
        fun showAwardConfirmDialog(awardDetail: PiecePageInfo.AwardListDTO, position: Int)
    }

    class Holder(val cell: LinearLayout, val title: TextView, val progress: TextView) : RecyclerView.ViewHolder(cell)

    private var listener: Listener? = null
    private var items: List<PiecePageInfo.AwardListDTO> = emptyList()

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setData(list: List<PiecePageInfo.AwardListDTO>) {
        items = list
        notifyDataSetChanged()
        // This runs on every setData call, so a full award asks again each time the list is
        // reloaded. The maxPieces > 0 check stops an award at 0/0 from counting as full.
        list.forEachIndexed { position, award ->
            if (award.maxPieces > 0 && award.pieces >= award.maxPieces) listener?.showAwardConfirmDialog(award, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val cell = LinearLayout(parent.context)
        cell.orientation = LinearLayout.VERTICAL
        cell.gravity = Gravity.CENTER
        cell.setBackgroundColor(Color.parseColor("#FFE0B2"))
        cell.setPadding(16, 24, 16, 24)
        cell.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(8, 8, 8, 8) }
        val title = TextView(parent.context)
        val progress = TextView(parent.context)
        title.setTextColor(Color.parseColor("#5D4037"))
        progress.setTextColor(Color.parseColor("#E53935"))
        cell.addView(title)
        cell.addView(progress)
        return Holder(cell, title, progress)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val award = items[position]
        holder.title.text = award.title
        holder.progress.text = "${award.pieces}/${award.maxPieces}"
        // bindingAdapterPosition is read at tap time, so the index follows moved items. It is
        // NO_POSITION (-1) while the holder is being removed.
        holder.cell.setOnClickListener { listener?.onAwardSelected(award, holder.bindingAdapterPosition) }
        holder.cell.setOnLongClickListener { v ->
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // The cell's screen x and y, width and height match what
            // AwardDetailDialog.setAnchorBounds takes.
            listener?.showAwardDialog(award, location[0], location[1], v.width, v.height)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun getItemCount(): Int = items.size
}
