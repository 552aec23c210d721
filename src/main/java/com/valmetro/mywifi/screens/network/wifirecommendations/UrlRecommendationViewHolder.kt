/*
 * Renders a UrlRecommendation into the same layout as the resource variant, but fetches the icon
 * over the network. bind fills the title and subtitle and replaces the row's click listener. The
 * new listener hands this item's fields to the adapter's callback, so a recycled holder reports
 * only its latest item.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WifiRecommendationItemBinding
import com.valmetro.mywifi.utils.ext.loadImageUrl

class UrlRecommendationViewHolder(private val itemBinding: WifiRecommendationItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(
        item: UrlRecommendation,
        onRecommendationClick: (recommendId: String?, recommendationTitle: String?, recommendationSubtitle: String?, recommendationDevice: String?, action: String?) -> Unit
    ) = with(itemBinding) {
        // imagePath is a relative path appended to a fixed base address before loading.
        ivIcon.loadImageUrl("https://www.isp.example/api/app/mywifi4/" + item.imagePath)
        recommendationTitle.text = item.title
        tvDeviceName.text = item.subtitle
        root.setOnClickListener { onItemClicked(onRecommendationClick = onRecommendationClick, item = item, v = it) }
    }

    private fun onItemClicked(
        onRecommendationClick: (recommendId: String?, recommendationTitle: String?, recommendationSubtitle: String?, recommendationDevice: String?, action: String?) -> Unit,
        item: UrlRecommendation,
        v: View
    ) {
        // The callback receives, in order, id, deviceName, subtitle, mac and title. These fields
        // differ from those the resource variant passes in the same positions.
        onRecommendationClick(item.id, item.deviceName, item.subtitle, item.mac, item.title)
    }
}
