package com.valmetro.mywifi.screens.network.details.modemDetail

import android.view.View
import app.ui.binding.ItemDeviceDetailBinding
import app.ui.binding.ItemRecommendationBinding
import com.bignerdranch.expandablerecyclerview.ChildViewHolder

/**
 * Modem details item view holder contains the following :
 *
 * (1) A pair such that Key -> Value where the key is the a title and the value a value of that title and
 * (2) A recommendation row
 *
 * @param deviceDetailBinding the device detail part of the layout
 * @param recommendationBinding the recommendation part of the layout
 */
internal class ModemDetailItemViewHolder(
    private val deviceDetailBinding: ItemDeviceDetailBinding? = null,
    private val recommendationBinding: ItemRecommendationBinding? = null
) :
    ChildViewHolder<ModemDetailSubSectionItem>(
        deviceDetailBinding?.root ?: recommendationBinding!!.root
    ) {
    /**
     * Unused view parameter is kept so the click listener can forward its view straight through.
     */
    private fun onRecommendationClick(
        recommendation: (
            masterKey: String?,
            secondaryKey: String?,
            deviceName: String,
            mac: String,
            actionText: String
        ) -> Unit,
        subSectionItem: ModemDetailSubSectionItem,
        view: View
    ) {
        // A missing recommendation passes null keys and an empty action text, while device name
        // and mac are always passed as stored.
        recommendation(
            subSectionItem.recommendation?.key,
            subSectionItem.recommendation?.primaryActionTrackingKey,
            subSectionItem.deviceName,
            subSectionItem.mac,
            subSectionItem.recommendation?.title ?: ""
        )
    }

    fun bind(
        subSectionItem: ModemDetailSubSectionItem,
        recommendation: (
            masterKey: String?,
            secondaryKey: String?,
            deviceName: String,
            mac: String,
            actionText: String
        ) -> Unit
    ) {

        // Which binding is present must match the section type: a recommendation item bound with
        // only a device detail binding sets nothing, and the reverse also sets nothing.
        when (subSectionItem.sectionType) {
            ModemSectionType.RECOMMENDATION_DETAIL -> {
                recommendationBinding?.let {
                    it.titleText.text = subSectionItem.recommendation?.title
                    // Replaces any listener from an earlier bind, so a recycled row reports its
                    // current item only.
                    it.root.setOnClickListener { view ->
                        onRecommendationClick(recommendation, subSectionItem, view)
                    }
                }
            }
            else -> {
                deviceDetailBinding?.let {
                    it.title.text = subSectionItem.title
                    it.value.text = subSectionItem.value
                }
            }
        }
    }
}
