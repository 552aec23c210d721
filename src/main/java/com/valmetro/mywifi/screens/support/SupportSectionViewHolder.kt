/*
 * Binds one support section card: a trimmed title and a nested list of its items. The list is
 * shown through a SupportItemsAdapter that forwards item taps to onClick.
 */
package com.valmetro.mywifi.screens.support

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTroubleshootCardBinding
import com.valmetro.mywifi.model.contentful.InternetSupport
import com.valmetro.mywifi.model.contentful.InternetSupportItems

class SupportSectionViewHolder(
    private val itemBinding: ItemTroubleshootCardBinding,
    private val onClick: (InternetSupportItems) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Created once per holder and reused on each bind, which only swaps its items.
     */
    private val itemsAdapter = SupportItemsAdapter(onClick)

    init {
        itemBinding.contentList.adapter = itemsAdapter
    }

    fun bind(item: InternetSupport) {
        itemBinding.titleText.text = item.title.trim()
        itemsAdapter.setItems(item.items)
    }
}
