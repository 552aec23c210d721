/*
 * Binds a recommendation entry into a list row, showing its name and reporting taps on it.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SymptomDetailItemBinding

class RecommendationViewHolder(private val itemBinding: SymptomDetailItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {


    fun bind(symptomItem: RecommendationSymptomItem, itemClick: (SymptomItem) -> Unit) {

        itemBinding.titleText.text = symptomItem.name
        // The whole row is clickable, and the callback receives the same item the row displays.
        itemBinding.root.setOnClickListener {itemClick(symptomItem)}
    }

}
