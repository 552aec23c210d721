/*
 * Fills a text symptom row with its title and description.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.SymptomDetailBinding

class TextSymptomViewHolder(private val itemBinding: SymptomDetailBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {


    fun bind(symptomItem: TextSymptomItem) {

        itemBinding.titleText.text = symptomItem.title
        // Visibility is set on every bind because recycled rows would otherwise keep the previous
        // entry's state.
        itemBinding.titleText.setVisibleOrGone(symptomItem.highlighted)
        itemBinding.descriptionText.text = symptomItem.description
    }

}
