/*
 * Lists the items of one support section as icon cards. Each row shows an optional image, a title
 * and a divider, and calls onClick with its item when tapped. setItems replaces the whole list and
 * refreshes every row.
 */
package com.valmetro.mywifi.screens.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardWithIconBinding
import com.valmetro.mywifi.model.contentful.InternetSupportItems
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class SupportItemsAdapter(
    private val onClick: (InternetSupportItems) -> Unit
) : RecyclerView.Adapter<SupportItemsAdapter.ItemViewHolder>() {

    private var items = mutableListOf<InternetSupportItems>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], onClick)

        // Dividers separate rows, so the last row has none
        holder.itemBinding.divider.setVisibleOrGone(position < items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = ItemCardWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(itemBinding)
    }

    /**
     * Copies into the adapter's own list, then refreshes all rows because a row's divider depends
     * on the list size. For example, growing from three items to four must bring back the divider
     * on the old last row.
     */
    fun setItems(items: List<InternetSupportItems>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class ItemViewHolder(
        val itemBinding: ItemCardWithIconBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: InternetSupportItems, onClick: (InternetSupportItems) -> Unit) {
            // No image is loaded when the icon or its url is null.
            item.icon?.url()?.let {
                itemBinding.contentImage.loadImageWithPlaceholders(it)
            }
            itemBinding.contentText.text = item.title
            // Set on each bind, so a recycled row reports the item it now shows.
            itemBinding.root.setOnClickListener { onClick(item) }
        }
    }
}
