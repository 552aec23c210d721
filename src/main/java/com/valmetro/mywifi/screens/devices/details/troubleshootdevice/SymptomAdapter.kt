/*
 * Shows a mixed list of SymptomItem rows in a RecyclerView, using one of four layouts per row.
 * getItemViewType maps each item's class to a type constant, onCreateViewHolder inflates the
 * matching binding into a holder, and onBindViewHolder casts that holder back and binds the item.
 * All three must agree on which class goes with which holder, or a cast fails at bind time.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDividerTroubleshootBinding
import app.ui.binding.TroubleshootAdapterItemBinding
import app.ui.binding.TroubleshootHeaderBinding
import app.ui.binding.TroubleshootItemBinding

/**
 * itemClick is passed to every holder except the header holder, so taps come back to the owner as
 * the bound SymptomItem.
 */
class SymptomAdapter(private val itemClick: (SymptomItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<SymptomItem>()

    /**
     * Copies the given list into the adapter's own list and redraws every row, because
     * notifyDataSetChanged reports no finer change. An empty list leaves zero rows.
     */
    fun setItems(items: List<SymptomItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any class not named here, such as the divider row, falls to TYPE_SPACE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderItem -> TYPE_HEADER
            is TroubleshootResolutionItem -> TYPE_ACTION
            is RecommendationItem -> TYPE_SYMPTOM
            else -> TYPE_SPACE
        }
    }

    /**
     * Each cast holds only because onCreateViewHolder built this holder for the type that
     * getItemViewType returned for the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is HeaderItem -> (holder as TroubleshootItemViewHolder).bind(item)
            is TroubleshootResolutionItem -> (holder as ResolutionItemViewHolder).bind(
                item,
                itemClick)
            is RecommendationItem -> (holder as ActionItemViewHolder).bind(
                item,
                itemClick)
            else -> (holder as PlaceholderViewHolder).bind(itemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> TroubleshootItemViewHolder(
                TroubleshootHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            TYPE_ACTION -> ResolutionItemViewHolder(
                TroubleshootItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            TYPE_SYMPTOM -> ActionItemViewHolder(
                TroubleshootAdapterItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            TYPE_SPACE -> PlaceholderViewHolder(
                ItemDividerTroubleshootBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            else -> {
                // Reached only for a view type other than the four constants, which
                // getItemViewType never returns.
                throw UnsupportedOperationException()
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ACTION = 1
        const val TYPE_SYMPTOM = 2
        const val TYPE_SPACE = 3
    }
}
