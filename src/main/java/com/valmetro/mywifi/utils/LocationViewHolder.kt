/*
 * Renders one boost location row, dimmed and disabled when another selection already uses that
 * location; the caller passes in the selection state and the click action.
 */
package com.valmetro.mywifi.utils

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBoostLocationBinding
import callback.ClickCallback

class LocationViewHolder(private val binding: ItemBoostLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        location: String,
        isSelected: Boolean,
        otherSelectedLocation: List<String>,
        click: ClickCallback<Unit>
    ) {
        // Matching is by exact string equality, so names that differ only in case or spacing count
        // as separate locations.
        val isUniqueLocation: Boolean =
            otherSelectedLocation.find { locationSelected: String ->
                location == locationSelected
            } == null

        binding.root.isEnabled =
            isUniqueLocation

        binding.root.alpha = if (isUniqueLocation) 1.toFloat() else 0.4.toFloat()

        binding.name.text = location
        // The radio is unchecked only when this row is unselected and its location is free, so a
        // location taken elsewhere shows as checked.
        binding.radioButton.isChecked = if (!isSelected && isUniqueLocation) isSelected else true

        if (isUniqueLocation)
            itemView.setOnClickListener { click.onClick() }

    }

}
