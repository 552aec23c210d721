/*
 * Feeds a RecyclerView a mixed list of text and recommendation symptom entries and picks a row
 * layout for each kind. setItems replaces the whole list and redraws it. getItemViewType maps each
 * entry kind to a type code, onCreateViewHolder turns that code back into the matching holder, and
 * onBindViewHolder casts to that holder. Only recommendation rows get the click callback.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SymptomDetailBinding
import app.ui.binding.SymptomDetailItemBinding

class SymptomAdapter(private val itemClick: (SymptomItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<SymptomItem>()

    fun setItems(items: List<SymptomItem>) {
        this.items.clear()
        this.items.addAll(items)
        // This is a full refresh, because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when covers every subtype of the sealed SymptomItem, so a new subtype must be handled
     * here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TextSymptomItem -> 0
        is RecommendationSymptomItem -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is TextSymptomItem -> (holder as TextSymptomViewHolder).bind(item)
            is RecommendationSymptomItem -> (holder as RecommendationViewHolder).bind(item, itemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> TextSymptomViewHolder(SymptomDetailBinding.inflate(inflater, parent, false))
            1 -> RecommendationViewHolder(SymptomDetailItemBinding.inflate(inflater, parent, false))
            else -> throw UnsupportedOperationException()
        }
    }

    companion object

}
