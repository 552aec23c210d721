/*
 * Feeds the device detail screen's expandable list, where each DeviceDetailSubSection is a parent
 * row and its DeviceDetailSubSectionItem entries are child rows. View types are plain numbers: 0
 * device header, 1 plain section, 3 support footer and 4 recommendation header for parents, and 2
 * plain child and 5 recommendation child for children. The type methods pick a number from
 * position, onCreate methods inflate the matching binding into a holder, and onBind methods route
 * the constructor callbacks and flags into those holders. subSections is the list handed to the
 * base adapter, and updateItems rewrites it in place before refreshing.
 */
package com.valmetro.mywifi.screens.devices.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.utils.ext.lacksSection
import app.ui.binding.DeviceDetailFooterBinding
import app.ui.binding.DeviceDetailHeaderBinding
import app.ui.binding.ItemDeviceDetailBinding
import app.ui.binding.ItemRecommendationBinding
import app.ui.binding.ItemSectionBinding
import app.ui.binding.SectionRecommendationBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter

class DeviceDetailsAdapter(
    private val subSections: ArrayList<DeviceDetailSubSection>,
    private val onEditClick: () -> Unit,
    private val onMenuClick: (Boolean, String, View) -> Unit,
    private val addToProfileOrShowProfileDetail: (DeviceDetailSubSection) -> Unit,
    private val onSupportClick: () -> Unit,
    private val onRecommendationClick: (String?, String?, String?) -> Unit,
    private var showMenu: Boolean,
    private val pauseProfile: (DeviceDetailSubSection) -> Unit,
    private var showDivider: Boolean,
    private val troubleshootDevice: (String, String) -> Unit,
) : ExpandableRecyclerAdapter<DeviceDetailSubSection, DeviceDetailSubSectionItem, ParentViewHolder<DeviceDetailSubSection, DeviceDetailSubSectionItem>, ChildViewHolder>(
    subSections
) {
    /**
     * Must list the same numbers that getParentViewType can return; 2 and 5 are left out so they
     * are treated as child types.
     */
    override fun isParentViewType(viewType: Int): Boolean {
        return viewType == 0 || viewType == 1 || viewType == 4 || viewType == 3
    }

    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        // Only children of the parent at position 1 become recommendation rows, and only when
        // lacksSection reports no missing RECOMMENDATION section; this relies on that section
        // sitting at index 1.
        return if (parentPosition == 1
            && !subSections.lacksSection(DeviceSectionType.RECOMMENDATION)
        ) {
            5
        } else {
            2
        }
    }

    /**
     * Parent types by position: 0 device header, 1 recommendation header when the list has a
     * RECOMMENDATION section (4) or plain section (1), last support footer (3), others plain
     * sections (1).
     */
    override fun getParentViewType(position: Int): Int {
        // Branches are tried in order, so with one item position 0 yields 0 rather than 3, and
        // with two items position 1 yields 1 or 4 and no footer type is ever produced.
        return when (position) {
            0 -> {
                0
            }

            1 -> {
                if (!subSections.lacksSection(DeviceSectionType.RECOMMENDATION)) {
                    4
                } else {
                    1
                }
            }

            subSections.size - 1 -> {
                3
            }

            else -> {
                1
            }
        }
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): ChildViewHolder {
        return with(childViewGroup.context) {
            // Type 5 gets only the recommendation binding, and every other child type gets only
            // the detail binding, matching the branches in ChildViewHolder.bind.
            if (viewType == 5)
                ChildViewHolder(
                    null,
                    ItemRecommendationBinding.inflate(
                        LayoutInflater.from(this),
                        childViewGroup,
                        false
                    )
                )
            else
                ChildViewHolder(
                    ItemDeviceDetailBinding.inflate(
                        LayoutInflater.from(this),
                        childViewGroup,
                        false
                    ),
                    null
                )
        }
    }

    override fun onCreateParentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParentViewHolder<DeviceDetailSubSection, DeviceDetailSubSectionItem> {
        val context = parent.context
        // Type 1 and any unlisted number fall through to a plain HeaderViewHolder.
        return when (viewType) {
            3 -> {
                val binding = DeviceDetailFooterBinding.inflate(LayoutInflater.from(context), parent, false)
                SupportViewHolder(binding)
            }
            4 -> {
                val binding = SectionRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpandableHeaderViewHolder(binding)
            }
            0 -> {
                val binding = DeviceDetailHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                DeviceViewHolder(binding)
            }
            else -> {
                val binding = ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
        }
    }

    override fun onBindParentViewHolder(
        parentViewHolder: ParentViewHolder<DeviceDetailSubSection, DeviceDetailSubSectionItem>,
        position: Int,
        parent: DeviceDetailSubSection
    ) {
        // Holders come only from onCreateParentViewHolder, so anything that is not one of the
        // first three classes is a DeviceViewHolder and the cast in the last branch holds.
        when (parentViewHolder) {
            is ExpandableHeaderViewHolder -> {
                parentViewHolder.bind(parent)
            }
            is SupportViewHolder -> {
                parentViewHolder.bindSupportClick(onSupportClick)
            }
            is HeaderViewHolder -> {
                parentViewHolder.bind(parent)
            }
            else -> {
                (parentViewHolder as DeviceViewHolder).bind(
                    parent,
                    onEditClick,
                    onMenuClick,
                    addToProfileOrShowProfileDetail,
                    pauseProfile,
                    showMenu,
                    showDivider,
                    troubleshootDevice
                )
            }
        }
    }

    override fun onBindChildViewHolder(
        childViewHolder: ChildViewHolder,
        parentPosition: Int,
        childPosition: Int,
        child: DeviceDetailSubSectionItem
    ) {
        // Every child receives the recommendation callback, but ChildViewHolder uses it only for
        // RECOMMENDATION_DETAIL rows.
        childViewHolder.bind(child, onRecommendationClick)
    }

    fun updateItems(itemDetails: ArrayList<DeviceDetailSubSection>) {
        // Clears and refills the same list instance held in subSections instead of swapping it, so
        // the type methods and lacksSection checks read the new content.
        subSections.clear()
        subSections.addAll(itemDetails)
        // After the refresh, every parent is expanded again, so updates always show child rows
        // open.
        notifyParentDataSetChanged(false)
        expandAllParents()
    }

    companion object
}
