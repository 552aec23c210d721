/*
 * Renders the booster detail sections as an expandable list. The first parent becomes a header row
 * carrying the restart action, later parents become expandable titled headers, and every child
 * item becomes a label-value detail row. The restart callback given at construction is handed to
 * the header holder each time it is bound.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemBoostV2DetailHeaderBinding
import app.ui.binding.ItemDeviceDetailBinding
import app.ui.binding.ItemSectionBinding

class BoostV2SectionAdapter(
    subSectionList: List<BoostV2DetailSubSection>,
    private val onRestartClick: () -> Unit
) :
    ExpandableRecyclerAdapter<
              BoostV2DetailSubSection,
              BoostV2DetailSubSectionItem,
              ParentViewHolder<
                      BoostV2DetailSubSection,
                      BoostV2DetailSubSectionItem
                      >,
              DetailViewHolder>(subSectionList) {

    // These are the view type codes: parents use 0 and 1, children use 2, and isParentViewType
    // depends on these values.
    companion object {
        const val SECTION_IMAGE = 0
        const val SECTION_TITLE = 1
        const val CHILD_VIEW = 2
    }

    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        viewType: Int
    ): ParentViewHolder<BoostV2DetailSubSection, BoostV2DetailSubSectionItem> {
        // Any parent type other than SECTION_IMAGE gets the expandable header layout.
        when (viewType) {
            SECTION_IMAGE -> {
                return RestartViewHolder(
                    ItemBoostV2DetailHeaderBinding.inflate(
                        LayoutInflater.from(parentViewGroup.context),
                        parentViewGroup,
                        false
                    )
                )
            }

            else -> {
                return ExpandableHeaderViewHolder(
                    ItemSectionBinding.inflate(
                        LayoutInflater.from(parentViewGroup.context),
                        parentViewGroup,
                        false
                    )
                )
            }
        }
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): DetailViewHolder {
        return DetailViewHolder(
            ItemDeviceDetailBinding.inflate(
                LayoutInflater.from(childViewGroup.context),
                childViewGroup,
                false
            )
        )
    }

    override fun onBindParentViewHolder(
        parentViewHolder: ParentViewHolder<BoostV2DetailSubSection, BoostV2DetailSubSectionItem>,
        position: Int,
        parent: BoostV2DetailSubSection
    ) {
        // This mirrors onCreateParentViewHolder, where anything that is not an expandable header
        // was created as a RestartViewHolder, so the cast holds while only those two holders are
        // created.
        if (parentViewHolder is ExpandableHeaderViewHolder) {
            parentViewHolder.bind(parent)
        } else {
            (parentViewHolder as RestartViewHolder).bind(
                parent,
                onRestartClick
            )
        }
    }

    override fun onBindChildViewHolder(
        childViewHolder: DetailViewHolder,
        parentPosition: Int,
        childPosition: Int,
        child: BoostV2DetailSubSectionItem
    ) {
        childViewHolder.bind(child)
    }

    // Only parent position 0 is the image header, matching the view model, which adds the header
    // section first.
    override fun getParentViewType(position: Int): Int {
        return when (position) {
            0 -> SECTION_IMAGE
            else -> SECTION_TITLE
        }
    }

    override fun getChildViewType(
        parentPosition: Int,
        childPosition: Int
    ): Int = CHILD_VIEW

    // The argument is compared against the view type codes: SECTION_IMAGE (0) and SECTION_TITLE
    // (1) return true and CHILD_VIEW (2) returns false, so any new parent type must be added here
    // too.
    override fun isParentViewType(position: Int): Boolean = when (position) {
        0 -> true
        1 -> true
        else -> false
    }
}
