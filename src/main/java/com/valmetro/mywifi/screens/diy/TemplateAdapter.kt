/*
 * Shows a mixed list of ItemListTemplate entries in a RecyclerView, picking one of four row
 * layouts for each entry from its flags. setItems replaces the whole backing list and rebinds
 * everything. getItemViewType maps each entry to a view type constant, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder dispatches on the holder's class. Only image item
 * rows are clickable, and they report their adapter position to the callback given at
 * construction.
 */
package com.valmetro.mywifi.screens.diy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDescriptionDiyBinding
import app.ui.binding.ItemTitleDiyBinding
import app.ui.binding.ListTemplateHeaderBinding
import app.ui.binding.ListTemplateItemBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ItemListTemplate
import com.valmetro.mywifi.utils.ext.loadImageOrPlaceholder

/**
 * onItemClick receives the adapter position, not the entry, so the caller must index into the same
 * list it last passed to setItems.
 */
class TemplateAdapter(private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list: setItems copies entries into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private var items: MutableList<ItemListTemplate> = mutableListOf()

    /**
     * The list is cleared and refilled in place, then notifyDataSetChanged rebinds every visible
     * row because no diff is computed; an empty list leaves zero rows.
     */
    fun setItems(items: List<ItemListTemplate>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Flags are tested in order, so an entry marked both title and header renders as a title,
        // and an entry with no flag set falls through to the clickable image layout.
        return if (items[position].isTitle) VIEW_TYPE_TITLE
        else if (items[position].isDescription) VIEW_TYPE_DESCRIPTION
        else if (items[position].isHeader) VIEW_TYPE_HEADER
        else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder class; the holder created for a position's view type always
        // matches one branch.
        when (holder) {
            is TitleViewHolder -> holder.bind(items[position])
            is DescriptionViewHolder -> holder.bind(items[position])
            is HeaderViewHolder -> holder.bind(items[position])
            is ImageItemViewHolder -> holder.bind(items[position], onItemClick)
        }
    }

    /**
     * Any view type other than 0, 1 or 3 gets the image item layout, mirroring the final else in
     * getItemViewType; attachToParent is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                TitleViewHolder(
                    ItemTitleDiyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            VIEW_TYPE_DESCRIPTION -> {
                DescriptionViewHolder(
                    ItemDescriptionDiyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            VIEW_TYPE_HEADER -> {
                HeaderViewHolder(
                    ListTemplateHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                ImageItemViewHolder(
                    ListTemplateItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * ViewHolder to display the item
     */
    inner class ImageItemViewHolder(private val itemBinding: ListTemplateItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(itemTemplate: ItemListTemplate, onItemClick: (Int) -> Unit) {

            itemBinding.tvContentTitle.text = itemTemplate.title

            // A null image still calls the loader, with the app placeholder drawable supplied.
            itemBinding.ivOption.loadImageOrPlaceholder(
                itemTemplate.image?.url() ?: "",
                R.drawable.ic_valmetro_apps_placeholder
            )

            // setting click listener
            itemBinding.root.setOnClickListener {
                // adapterPosition is read at click time, not bind time, so it follows moves since
                // binding; it can be NO_POSITION (-1) while the row is being removed.
                onItemClick.invoke(adapterPosition)
            }
        }
    }

    /**
     * ViewHolder to display the Title
     */
    inner class TitleViewHolder(private val itemBinding: ItemTitleDiyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(itemTemplate: ItemListTemplate) {
            itemBinding.title.text = itemTemplate.title
        }
    }

    /**
     * ViewHolder to display the Description
     */
    inner class DescriptionViewHolder(private val itemBinding: ItemDescriptionDiyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(itemTemplate: ItemListTemplate) {
            // Description rows also take their text from the entry's title field.
            itemBinding.text.text = itemTemplate.title
        }
    }

    /**
     * ViewHolder to display the Header
     */
    inner class HeaderViewHolder(private val itemBinding: ListTemplateHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(itemTemplate: ItemListTemplate) {
            itemBinding.tvHeader.text = itemTemplate.title
        }
    }

    companion object {
        /**
         * These ids only need to be distinct within this adapter.
         */
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_DESCRIPTION = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_HEADER = 3
    }
}
