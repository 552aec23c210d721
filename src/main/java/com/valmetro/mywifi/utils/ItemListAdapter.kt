/*
 * Shows network names in a RecyclerView. setNetworks copies the list into the adapter's own items.
 * onBindViewHolder passes each name with its row binding to the caller's drawing function, and a
 * row tap passes that name to the click callback.
 */
package com.valmetro.mywifi.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BoostNetworkItemBinding

/**
 * Network list adapter: each row is drawn by [bindItem] and a tap hands its network name to
 * [clickHandler].
 */
class ItemListAdapter(
    private val bindItem: (BoostNetworkItemBinding, String) -> Unit,
    private val clickHandler: (String) -> Unit
) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    private val items = mutableListOf<String>()

    /**
     * Replaces the shown networks; an unchanged list skips the rebind.
     */
    fun setNetworks(networks: List<String>) {
        // Lists compare element by element, so the same names in the same order cause no redraw.
        if (networks != items) {
            items.clear()
            items.addAll(networks)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(BoostNetworkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        bindItem(holder.binding, item)
        // The listener is set on every bind, so a recycled row reports its current name.
        holder.binding.root.setOnClickListener { clickHandler(item) }
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val binding: BoostNetworkItemBinding) : RecyclerView.ViewHolder(binding.root)
}
