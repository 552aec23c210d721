/*
 * Feeds an expandable RecyclerView from a list of modem detail subsections, each a parent with
 * child items. View types are picked by parent index and by whether the list holds a
 * RECOMMENDATION section. Parents become the actions header, the recommendation count holder or a
 * plain section holder, and children become recommendation or key-value rows. The action callbacks
 * go to the header holder, and the recommendation callback goes to every child holder.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemDeviceDetailBinding
import app.ui.binding.ItemRecommendationBinding
import app.ui.binding.ItemSectionBinding
import app.ui.binding.ModemDetailHeaderBinding
import app.ui.binding.SectionRecommendationBinding
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.utils.ext.lacksSection
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter

/**
 * The controller passes in its own mutable list and refills it in place, so the view-type checks
 * below always read the current contents.
 */
internal class ModemDetailAdapter(private val subSectionList: List<ModemDetailSubSection>,
                         private val wpsPair: () -> Unit,
                         private val speedTest: () -> Unit,
                         private val restart: (BffModemType) -> Unit,
                         private val onRecommendationClick: (String?, String?, String, String, String) -> Unit
) : ExpandableRecyclerAdapter<ModemDetailSubSection, ModemDetailSubSectionItem, ParentViewHolder<ModemDetailSubSection, ModemDetailSubSectionItem>, ModemDetailItemViewHolder>(subSectionList) {

    /**
     * Position 0 is the header (type 0). Section 1 is the recommendation section (type 3) when a
     * RECOMMENDATION section is present; every other section is a plain section (type 1).
     */
    override fun getParentViewType(parentIndex: Int): Int {
        return when(parentIndex){
            0 -> 0
            1 -> {
                // The choice rests only on lacksSection over the whole list, not on the type of
                // the section at index 1. For example, [header, recommendation, wifi] gives type 3
                // at index 1, while [header, wifi, devices] gives type 1.
                if (!subSectionList.lacksSection(ModemSectionType.RECOMMENDATION)){3}else{1}
            }
            else -> 1
        }

    }

    /**
     * Type 1, and any value not listed, falls through to the plain section holder.
     */
    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int): ParentViewHolder<ModemDetailSubSection, ModemDetailSubSectionItem> {
        return when(viewType){
            // modem header with actions
            0->ActionsViewHolder(ModemDetailHeaderBinding.inflate(LayoutInflater.from(parentViewGroup.context), parentViewGroup, false))
            // recommendation section
            3->ModemDetailCountViewHolder(SectionRecommendationBinding.inflate(LayoutInflater.from(parentViewGroup.context), parentViewGroup, false))

            else -> ModemDetailSectionViewHolder(ItemSectionBinding.inflate(LayoutInflater.from(parentViewGroup.context), parentViewGroup, false))
        }
    }

    /**
     * View types 0, 1 and 3 are the parent types that onCreateParentViewHolder creates; 2 and 4
     * are child types.
     */
    override fun isParentViewType(viewType: Int): Boolean = (viewType == 0 || viewType == 1 || viewType == 3)

    /**
     * The same holder class is built with either the recommendation binding or the device detail
     * binding, selected by the named argument.
     */
    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): ModemDetailItemViewHolder {
        return when(viewType){
            // recommendation item
            4 -> ModemDetailItemViewHolder(recommendationBinding = ItemRecommendationBinding.inflate(LayoutInflater.from(childViewGroup.context), childViewGroup, false))
            else -> ModemDetailItemViewHolder(deviceDetailBinding = ItemDeviceDetailBinding.inflate(LayoutInflater.from(childViewGroup.context), childViewGroup, false))
        }
    }

    override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder<ModemDetailSubSection, ModemDetailSubSectionItem>, parentIndex: Int, parent: ModemDetailSubSection) {
       // Count and section holders are checked first. Anything else is cast to ActionsViewHolder
       // with a hard cast, so a holder of any other class would throw ClassCastException here.
       if (parentViewHolder is ModemDetailCountViewHolder){
            parentViewHolder.bind(parent)
        }else if (parentViewHolder is ModemDetailSectionViewHolder){
            parentViewHolder.bind(parent)
        }else {
            (parentViewHolder as ActionsViewHolder).bind(parent,wpsPair,speedTest,restart)
        }
    }

    /**
     * Every child row receives the five-argument recommendation callback, whichever binding it
     * holds.
     */
    override fun onBindChildViewHolder(childViewHolder: ModemDetailItemViewHolder, parentIndex: Int, childIndex: Int, child: ModemDetailSubSectionItem) {
        (childViewHolder as? ModemDetailItemViewHolder)?.bind(child,onRecommendationClick)
    }

    /**
     * Children of section 1 are recommendation rows (type 4) when a RECOMMENDATION section
     * exists; all other children are key-value rows (type 2).
     */
    override fun getChildViewType(parentIndex: Int, childIndex: Int): Int {
        // Only children of parent 1 can be recommendation rows. Children of the header at index 0
        // and of every later section are type 2.
        return when(parentIndex){
            1 -> {
                if (!subSectionList.lacksSection(ModemSectionType.RECOMMENDATION)){4}else{2}
            }
            else -> 2
        }

    }

    companion object
}
