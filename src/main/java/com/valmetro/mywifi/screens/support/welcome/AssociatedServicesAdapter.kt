/*
 * Shows associated services in a RecyclerView, one card per service labelled with its name, and
 * passes the tapped service to the callback given at construction. Callers replace the whole list
 * through setItems. That list is what getItemCount counts and what onBindViewHolder reads by
 * position.
 */
package com.valmetro.mywifi.screens.support.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.model.contentful.AssociatedService
import app.ui.binding.ItemWelcomeKitAdapterBinding

class AssociatedServicesAdapter(
    private val onItemClick: (AssociatedService) -> Unit
) : RecyclerView.Adapter<AssociatedServicesAdapter.AssociatedServiceViewHolder>() {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach the rows
     * until setItems is called again.
     */
    private val items = ArrayList<AssociatedService>()

    fun setItems(items: List<AssociatedService>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is redrawn because no per-item difference is worked out; an empty input leaves
        // zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssociatedServiceViewHolder {
        val binding = ItemWelcomeKitAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return AssociatedServiceViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AssociatedServiceViewHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    class AssociatedServiceViewHolder(private val binding: ItemWelcomeKitAdapterBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AssociatedService, onClick: (AssociatedService) -> Unit) {
            binding.title.text = item.serviceName
            // The listener is set again on each bind, so a recycled card reports the service it
            // now shows rather than one bound earlier.
            binding.rootCard.setOnClickListener {
                onClick(item)
            }
        }

    }

}
