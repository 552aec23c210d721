/*
 * Holds one child row of the expandable device detail list and fills it from a
 * DeviceDetailSubSectionItem, using whichever of its two layouts it was built with.
 */
package com.valmetro.mywifi.screens.devices.details

import app.ui.binding.ItemDeviceDetailBinding
import app.ui.binding.ItemRecommendationBinding
import com.bignerdranch.expandablerecyclerview.ChildViewHolder as BaseChildViewHolder

/**
 * Exactly one binding is expected to be non-null, and its root becomes the row view; if both are
 * null, the !! on the recommendation binding throws during construction.
 */
class ChildViewHolder(
    private val itemDeviceDetailBinding: ItemDeviceDetailBinding?,
    private val itemRecommendationBinding: ItemRecommendationBinding?
) : BaseChildViewHolder<DeviceDetailSubSectionItem>(
    itemDeviceDetailBinding?.root ?: itemRecommendationBinding!!.root
) {

    fun bind(
        subSection: DeviceDetailSubSectionItem,
        recommendationClick: (String?, String?, String?) -> Unit
    ) {
        // Recommendation rows get a title and a click that forwards key, tracking key and title;
        // all other types only fill title and value, and safe calls skip silently when the
        // matching binding is null.
        when (subSection.sectionType) {
            DeviceSectionType.RECOMMENDATION_DETAIL -> {
                itemRecommendationBinding?.titleText?.text = subSection.recommendation?.title
                itemRecommendationBinding?.root?.setOnClickListener {
                    recommendationClick(
                        subSection.recommendation?.key,
                        subSection.recommendation?.primaryActionTrackingKey,
                        subSection.recommendation?.title
                    )
                }
            }
            else -> {
                itemDeviceDetailBinding?.title?.text = subSection.title
                itemDeviceDetailBinding?.value?.text = subSection.value
            }
        }
    }
}
