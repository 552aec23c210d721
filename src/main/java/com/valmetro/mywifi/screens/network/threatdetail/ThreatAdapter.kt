/*
 * Fills a RecyclerView with one header row at position 0, followed by one row per threat.
 * updateContent replaces the header and the whole list, then rebinds every row. The view type
 * comes only from the position, and binding maps an item's adapter position to its list index by
 * subtracting one. Item rows use their adapter position to hide the divider on the final row.
 */
package com.valmetro.mywifi.screens.network.threatdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDeviceDetailBinding
import app.ui.binding.ThreatDetailHeaderBinding
import com.valmetro.mywifi.utils.ext.loadImageUrl
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class ThreatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * HEADER serves both as a view type and as the header's fixed position in getItemViewType.
         */
        const val HEADER = 0
        const val ITEM = 1
    }

    private val threats = mutableListOf<ThreatItem>()
    /**
     * An empty default header lets the list render before the first updateContent call.
     */
    private var header = ThreatDetailsHeader()

    fun updateContent(header: ThreatDetailsHeader, threatList: List<ThreatItem>) {
        this.header = header
        threats.clear()
        threats.addAll(threatList)
        // The change is not diffed: every row is rebound, even when only the header changed.
        notifyDataSetChanged()
    }

    // One extra row for the header
    override fun getItemCount(): Int {
        return threats.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThreatItemViewHolder) {
            // Items start after the header row
            val threatItem = threats[position - 1]
            // The adapter position, not the list index, is passed so bind can spot the last row.
            holder.bind(threatItem, position)
        }

        if (holder is ThreatHeaderViewHolder) {
            holder.bind(header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            ThreatHeaderViewHolder(ThreatDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            ))
        } else {
            ThreatItemViewHolder(ItemDeviceDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            ))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, and every later position is a threat item.
        return if (position == HEADER) HEADER else ITEM
    }

    inner class ThreatItemViewHolder(private val itemBinding: ItemDeviceDetailBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * position equals threats.size only on the last item; with 3 threats the items sit at
         * positions 1 to 3, so only row 3 hides its divider. INVISIBLE keeps the divider's space.
         */
        fun bind(threatItem: ThreatItem, position: Int) {
            itemBinding.title.setText(threatItem.item)
            itemBinding.value.setText(threatItem.description)
            // No divider below the last item
            itemBinding.divider.setVisibleOrAlternate(position != threats.size, View.INVISIBLE)
        }
    }

    inner class ThreatHeaderViewHolder(private val itemBinding: ThreatDetailHeaderBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(header: ThreatDetailsHeader) {
            // The image URL is built even when threatIcon is empty, and the next line then hides
            // the image.
            itemBinding.threatImage.loadImageUrl("https://www.cdn.example/api/app/mywifi4/" + header.threatIcon)
            itemBinding.threatImage.setVisibleOrGone(header.threatIcon.isNotEmpty())
            itemBinding.threatLabel.setText(header.threatLabel)
            // The info view still receives its texts but stays hidden whenever the title is empty.
            itemBinding.infoView.setVisibleOrGone(header.threatInfoTitle.isNotEmpty())
            itemBinding.infoView.setTitleAndDesc(header.threatInfoTitle, header.threatInfoDescription)
        }
    }
}
