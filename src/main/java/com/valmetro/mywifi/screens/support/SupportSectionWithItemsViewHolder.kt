/*
 * Binds one support section as a trimmed title over a nested SupportSubItemsAdapter list,
 * forwarding item taps to onClick. Whether the title shows is fixed per holder when it is
 * constructed.
 */
package com.valmetro.mywifi.screens.support

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTroubleshootListBinding
import com.valmetro.mywifi.model.contentful.InternetSupport
import com.valmetro.mywifi.model.contentful.InternetSupportItems
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class SupportSectionWithItemsViewHolder(
    private val itemBinding: ItemTroubleshootListBinding,
    private val isTitleVisible: Boolean,
    private val onClick: (InternetSupportItems) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    private val itemsAdapter = SupportSubItemsAdapter(onClick)

    init {
        itemBinding.list.adapter = itemsAdapter
    }

    fun bind(item: InternetSupport) {
        itemBinding.title.text = item.title.trim()
        // Applied on every bind, so a recycled holder keeps the same title visibility for
        // whichever section it shows.
        itemBinding.title.setVisibleOrGone(isTitleVisible)
        itemsAdapter.setItems(item.items)
    }
}
