/*
 * Feeds the booster detail screen's expandable list, where the given sections become parent rows
 * and their items become child rows. Parent position 0 builds a header holder that receives the
 * edit, troubleshoot, forget, brightness and restart callbacks. Other parent rows build a
 * title-only section holder, and all child rows use one key-value layout. The controller refills
 * the list it passed in and then notifies the adapter.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BoosterDetailHeaderBinding
import app.ui.binding.ItemDeviceDetailBinding
import app.ui.binding.ItemSectionBinding
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class BoosterDetailsAdapter(
    subSectionList: List<BoosterDetailSubSection>,
    private val onEditClick: () -> Unit,
    private val onTroubleshootClick: () -> Unit,
    private val onForgetClick: () -> Unit,
    private val onBrightnessClick: () -> Unit,
    private val onRestartClick: () -> Unit,
) :
    ExpandableRecyclerAdapter<BoosterDetailSubSection, BoosterDetailSubSectionItem,
            ParentViewHolder<BoosterDetailSubSection, BoosterDetailSubSectionItem>,
            BoosterHeaderViewHolder>(subSectionList) {

    /**
     * View type 0 inflates the header layout; every other type, including SECTION_VIEW_TYPE, falls
     * through to the section layout.
     */
    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        parentViewType: Int
    ): ParentViewHolder<BoosterDetailSubSection, BoosterDetailSubSectionItem> {
        return when (parentViewType) {
            HEADER_VIEW_TYPE -> {
                val binding = BoosterDetailHeaderBinding
                    .inflate(LayoutInflater.from(parentViewGroup.context), parentViewGroup, false)
                BoosterDetailViewHolder(binding)
            }

            else -> {
                val binding = ItemSectionBinding
                    .inflate(LayoutInflater.from(parentViewGroup.context), parentViewGroup, false)
                BoosterExpandViewHolder(binding)
            }
        }
    }

    override fun onBindChildViewHolder(
        childViewHolder: BoosterHeaderViewHolder,
        parentPositionStart: Int,
        childPositionStart: Int,
        child: BoosterDetailSubSectionItem
    ) {
        childViewHolder.bindHeader(child)
    }

    override fun onBindParentViewHolder(
        parentViewHolder: ParentViewHolder<BoosterDetailSubSection, BoosterDetailSubSectionItem>,
        parentPositionStart: Int,
        parent: BoosterDetailSubSection
    ) {
        // Any holder that is not a BoosterExpandViewHolder is cast to BoosterDetailViewHolder, so
        // a new parent holder type must be handled here or the cast throws ClassCastException.
        return when (parentViewHolder) {
            is BoosterExpandViewHolder -> {
                parentViewHolder.bindTitle(parent)
            }

            else -> (parentViewHolder as BoosterDetailViewHolder).bind(
                parent,
                onEditClick,
                onTroubleshootClick,
                onForgetClick,
                onBrightnessClick,
                onRestartClick
            )
        }
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        childViewType: Int
    ): BoosterHeaderViewHolder {
        val binding = ItemDeviceDetailBinding
            .inflate(LayoutInflater.from(childViewGroup.context), childViewGroup, false)
        return BoosterHeaderViewHolder(binding)
    }

    /**
     * Only flat positions 0 and 1 are reported as parent rows; any other position is treated as a
     * child.
     */
    override fun isParentViewType(position: Int): Boolean {
        return position == 0 || position == 1
    }

    /**
     * Position 0 maps to the header type and any other parent position to the section type; for
     * example, position 1 gives 1.
     */
    override fun getParentViewType(position: Int): Int = when (position) {
        0 -> HEADER_VIEW_TYPE
        else -> SECTION_VIEW_TYPE
    }

    /**
     * Children share a single type, 2, which stays distinct from the parent types 0 and 1.
     */
    override fun getChildViewType(sectionPosition: Int, subSectionPosition: Int) =
        CHILD_VIEW_TYPE

    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val SECTION_VIEW_TYPE = 1
        private const val CHILD_VIEW_TYPE = 2
    }
}
