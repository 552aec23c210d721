/*
 * Renders a ResourceRecommendation into the shared recommendation layout and forwards clicks to
 * the adapter's callback. bind sets the icon from a resource id and fills the title and subtitle
 * text. It also installs a click listener on the row that replaces any earlier one, so a recycled
 * holder reports only the item it was last bound to.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WifiRecommendationItemBinding
import com.valmetro.mywifi.utils.ext.loadImageResource

class ResourceRecommendationViewHolder(private val itemBinding: WifiRecommendationItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(
        item: ResourceRecommendation,
        onRecommendationClick: (recommendId: String?, recommendationTitle: String?, recommendationSubtitle: String?, recommendationDevice: String?, action: String?) -> Unit
    ) = with(itemBinding) {
        ivIcon.loadImageResource(item.iconResId)
        recommendationTitle.text = item.title
        tvDeviceName.text = item.subtitle
        // The listener captures this item, which is why it is reset on every bind.
        root.setOnClickListener { onItemClicked(onRecommendationClick = onRecommendationClick, item = item, v = it) }
    }

    private fun onItemClicked(
        onRecommendationClick: (recommendId: String?, recommendationTitle: String?, recommendationSubtitle: String?, recommendationDevice: String?, action: String?) -> Unit,
        item: ResourceRecommendation,
        v: View
    ) {
        // The callback receives, in order, id, imagePath, deviceNameForTracking, mac and title.
        onRecommendationClick(item.id, item.imagePath, item.deviceNameForTracking, item.mac, item.title)
    }
}
