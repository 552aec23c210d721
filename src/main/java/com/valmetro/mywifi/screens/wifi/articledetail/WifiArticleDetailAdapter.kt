/*
 * Fills an expandable RecyclerView from article sub-sections: each sub-section is a parent row and
 * its items are child rows. Parent rows are either a header, shown by SubSectionViewHolder, or a
 * collapsible title, shown by ExpandableSectionViewHolder. Which one is chosen by the parent view
 * type. Every child row uses OptimizeItemViewHolder and gets the three constructor callbacks on
 * bind. The view-type methods, the create methods and the bind methods must stay consistent,
 * because binding casts on the holder kind that creation produced.
 */
package com.valmetro.mywifi.screens.wifi.articledetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HeaderItemBinding
import app.ui.binding.ItemSectionBinding
import app.ui.binding.SectionItemBinding
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSection
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSectionItem
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter

class WifiArticleDetailAdapter(
    subSectionList: List<OptimizeWiFiArticleSubSection>,
    private val onUrlClick: (String) -> Unit,
    private val onTrackAdobe: (String) -> Unit,
    private val changeImageFailStatus: (Boolean) -> Unit
) : ExpandableRecyclerAdapter<
        OptimizeWiFiArticleSubSection,
        OptimizeWiFiArticleSubSectionItem,
        ParentViewHolder<OptimizeWiFiArticleSubSection, OptimizeWiFiArticleSubSectionItem>,
        OptimizeItemViewHolder>(subSectionList) {

    companion object {
        /**
         * The two parent types (0 and 1) must differ from the single child type (2), because
         * isParentViewType tells them apart by value.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_EXPANDABLE = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        viewType: Int
    ): ParentViewHolder<OptimizeWiFiArticleSubSection, OptimizeWiFiArticleSubSectionItem> {
        val context = parentViewGroup.context
        val inflater = LayoutInflater.from(context)
        // Only VIEW_TYPE_HEADER gets the header layout. Any other parent type falls through to the
        // expandable layout.
        return if (viewType == VIEW_TYPE_HEADER) {
            val headerBinding = HeaderItemBinding.inflate(inflater, parentViewGroup, false)
            SubSectionViewHolder(headerBinding)
        } else {
            val sectionBinding = ItemSectionBinding.inflate(inflater, parentViewGroup, false)
            ExpandableSectionViewHolder(sectionBinding)
        }
    }

    override fun onBindChildViewHolder(
        sectionItemViewHolder: OptimizeItemViewHolder,
        parentPosition: Int,
        childPosition: Int,
        sectionItem: OptimizeWiFiArticleSubSectionItem
    ) {
        sectionItemViewHolder.bind(sectionItem, onUrlClick, onTrackAdobe, changeImageFailStatus)
    }

    override fun onBindParentViewHolder(
        holder: ParentViewHolder<OptimizeWiFiArticleSubSection, OptimizeWiFiArticleSubSectionItem>,
        position: Int,
        sectionItem: OptimizeWiFiArticleSubSection
    ) {
        // Any holder that is not expandable is cast to SubSectionViewHolder. This matches
        // onCreateParentViewHolder, which only builds these two kinds.
        if (holder is ExpandableSectionViewHolder) {
            holder.bindTitle(sectionItem)
        } else {
            (holder as SubSectionViewHolder).bind(sectionItem)
        }
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): OptimizeItemViewHolder {
        val inflater = LayoutInflater.from(childViewGroup.context)
        val itemBinding = SectionItemBinding.inflate(inflater, childViewGroup, false)
        return OptimizeItemViewHolder(itemBinding)
    }

    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        // All children share one layout, whatever their parent or position.
        return VIEW_TYPE_ITEM
    }

    // The first section is the header; every other section is expandable.
    override fun getParentViewType(viewType: Int): Int {
        // The argument is checked against 0. For example, 0 yields the header type 0, while 1 or 5
        // yield the expandable type 1.
        return if (viewType == VIEW_TYPE_HEADER) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_EXPANDABLE
        }
    }

    override fun isParentViewType(viewType: Int): Boolean {
        // True for 0 and 1, so type 2 goes to onCreateChildViewHolder. A new parent type would
        // also need to be listed here.
        return viewType == VIEW_TYPE_HEADER || viewType == VIEW_TYPE_EXPANDABLE
    }
}
