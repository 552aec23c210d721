package com.valmetro.mywifi.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import app.ui.binding.ItemBoostLocationBinding

/**
 * Boost Locations list adapter.
 *
 * @property clickHandler handle click on a location item.
 */
class BoostLocationListAdapter(private val clickHandler: (Int) -> Unit) :
    RecyclerView.Adapter<LocationViewHolder>() {

    /**
     * Not compared on update: replacing them alone never triggers a rebind, so bound rows keep
     * showing the old values until the next refresh.
     */
    private val items = mutableListOf<String>()
    private val otherLocations = mutableListOf<String>()
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1

    /**
     * Rebinds every row, since both the old and the new highlighted rows must redraw.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition,
            otherLocations
        ) {
            // Captures the position at bind time; rows are fully rebound on every change, so it
            // stays current.
            clickHandler(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        // The inflated view is discarded; the holder uses the binding's view below
        LayoutInflater.from(parent.context).inflate(R.layout.item_boost_location, parent, false)
        return ItemBoostLocationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::LocationViewHolder)
    }

    /**
     * Updates items of the list.
     *
     * @param items list of data items.
     * @param otherLocations list of other locations.
     */
    fun updateLocations(
        items: List<String>,
        otherLocations: List<String>
    ) {
        this.otherLocations.clear()
        this.otherLocations.addAll(otherLocations)

        // Unchanged content skips the full rebind; list equality compares elements in order.
        if (items != this.items) {
            this.items.clear()
            this.items.addAll(items)

            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.count()
}
