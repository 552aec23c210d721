/*
 * Lists the items of one support section as title-only rows that call onClick with their item when
 * tapped. setItems replaces the whole list and redraws every row.
 */
package com.valmetro.mywifi.screens.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemListWithHeaderBinding
import com.valmetro.mywifi.model.contentful.InternetSupportItems
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class SupportSubItemsAdapter(
    private val onClick: (InternetSupportItems) -> Unit
) : RecyclerView.Adapter<SupportSubItemsAdapter.SupportSubItemViewHolder>() {

    private var items = mutableListOf<InternetSupportItems>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportSubItemViewHolder {
        val itemBinding = ItemListWithHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SupportSubItemViewHolder(itemBinding)
    }

    /**
     * With three items, only position 2 shows the bottom divider. Because this depends on the list
     * size, setItems must refresh every row rather than only the new ones.
     */
    override fun onBindViewHolder(holder: SupportSubItemViewHolder, position: Int) {
        holder.bind(items[position], onClick)

        // Only the last row shows the bottom divider
        holder.itemBinding.bottomDivider.setVisibleOrGone(position == items.size - 1)
    }

    override fun getItemCount() = items.size

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen until
     * setItems is called again.
     */
    fun setItems(items: List<InternetSupportItems>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class SupportSubItemViewHolder(
        val itemBinding: ItemListWithHeaderBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: InternetSupportItems, onClick: (InternetSupportItems) -> Unit) {
            itemBinding.titleText.text = item.title
            // Set on each bind, so a recycled row reports the item it now shows.
            itemBinding.root.setOnClickListener { onClick(item) }
        }
    }
}
