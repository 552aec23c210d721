/*
 * Feeds a RecyclerView a mixed list of recommendation rows and routes each row's click to one
 * callback given at construction. getItemViewType maps each item's subtype to an ItemTypes
 * constant, and onCreateViewHolder inflates the matching holder for that constant.
 * onBindViewHolder then casts the holder back by the item's subtype, so those three mappings must
 * stay in step. The list changes only through setRecommendations, which replaces it and redraws
 * every row.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecommendationHeaderBinding
import app.ui.binding.WifiRecommendationItemBinding

class WifiRecommendationsAdapter(private val onRecommendationClick: (recommendId: String?, recommendationTitle: String?, recommendationSubtitle: String?, recommendationDevice: String?, action: String?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setRecommendations copies elements in, so later changes to the caller's list do not show
     * here.
     */
    private val items = mutableListOf<WifiRecommendationItem>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Exhaustive over the sealed class, so adding a row type fails to compile here until it
        // gets a constant.
        return when (item) {
            is EmptyDeviceItem -> ItemTypes.EMPTY_DEVICE
            is UrlRecommendation -> ItemTypes.URL_RECOMMENDATION
            is ResourceRecommendation -> ItemTypes.RESOURCE_RECOMMENDATION_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type without a branch throws UnsupportedOperationException.
        return when (viewType) {
            ItemTypes.EMPTY_DEVICE -> EmptyDeviceViewHolder(RecommendationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ItemTypes.URL_RECOMMENDATION -> UrlRecommendationViewHolder(WifiRecommendationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ItemTypes.RESOURCE_RECOMMENDATION_ITEM -> ResourceRecommendationViewHolder(WifiRecommendationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            // A holder that does not match the item's subtype would throw ClassCastException here.
            item is EmptyDeviceItem -> (holder as EmptyDeviceViewHolder).bind(item)
            item is UrlRecommendation -> (holder as UrlRecommendationViewHolder).bind(item, onRecommendationClick)
            item is ResourceRecommendation -> (holder as ResourceRecommendationViewHolder).bind(item, onRecommendationClick)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRecommendations(recommendations: List<WifiRecommendationItem>) {
        // Clearing before adding makes this a full replacement, and an empty list shows no rows.
        this.items.clear()
        this.items.addAll(recommendations)
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

    companion object ItemTypes {
        const val EMPTY_DEVICE = 0
        const val URL_RECOMMENDATION = 1
        const val RESOURCE_RECOMMENDATION_ITEM = 2
    }
}
