/*
 * Shows a list of ItemListTemplate rows as title, description or selectable step views, choosing
 * each row's view type from the item's flags. The adapter keeps its own list but holds the same
 * item objects it is given, and selection is stored on those objects through isChecked. Clicking a
 * step row reports its adapter position through onItemClick, and selectItem enforces a single
 * checked item, then redraws the whole list.
 */
package com.valmetro.mywifi.screens.diy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDescriptionDiyBinding
import app.ui.binding.ItemTitleDiyBinding
import app.ui.binding.SingleChoiceItemBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ItemListTemplate
import com.valmetro.mywifi.utils.ext.loadImageOrPlaceholder
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show

class ItemListAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<ItemListTemplate>()

    /**
     * This returns false for an empty list.
     */
    fun hasCheckedItem() = items.any { it.isChecked }

    /**
     * Every flag is cleared before the chosen item is set; a position out of range throws
     * IndexOutOfBoundsException after all flags have already been cleared.
     */
    fun selectItem(position: Int) {
        items.forEach { it.isChecked = false }
        items[position].isChecked = true
        // A full refresh is used because both the old and the new checked rows change.
        notifyDataSetChanged()
    }

    fun setItems(items: List<ItemListTemplate>) {
        // Clearing and then refilling means later changes to the caller's list do not reach the
        // adapter, but edits to the item objects do.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // isTitle is tested first, so an item with both flags set is shown as a title row.
            items[position].isTitle -> TYPE_LOCATION
            items[position].isDescription -> TYPE_TEXT
            else -> TYPE_STEP
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val template = items[position]
        (holder as? LocationViewHolder)?.bind(template)
        (holder as? TextViewHolder)?.bind(template)
        (holder as? StepViewHolder)?.bind(template, onItemClick)
    }

    /**
     * The else branch also catches TYPE_STEP and any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOCATION -> LocationViewHolder(ItemTitleDiyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_TEXT -> TextViewHolder(ItemDescriptionDiyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> StepViewHolder(SingleChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class StepViewHolder(
        private val binding: SingleChoiceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemListTemplate, onItemClick: (Int) -> Unit) {
            binding.rbStep.isChecked = item.isChecked
            // When an image URL exists, it replaces the title and description; the ?: "" below
            // only satisfies the non-null parameter.
            if (item.image?.url() != null) {
                binding.tvScTitle.setGone()
                binding.tvScDescription.setGone()
                binding.ivStep.show()
                binding.ivStep.loadImageOrPlaceholder(item.image?.url() ?: "", R.drawable.ic_valmetro_apps_placeholder)
            } else {
                binding.ivStep.setGone()
                binding.tvScTitle.setVisibleOrGone(item.title.isNullOrEmpty().not())
                binding.tvScDescription.setVisibleOrGone(item.description.isNullOrEmpty().not())
                binding.tvScTitle.text = item.title.orEmpty()
                binding.tvScDescription.text = item.description.orEmpty()
            }
            binding.root.setOnClickListener {
                // The position is read when the click happens, so it follows moved rows; it can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }
    }

    inner class TextViewHolder(
        private val binding: ItemDescriptionDiyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemListTemplate) {
            binding.text.text = item.title
        }
    }

    inner class LocationViewHolder(
        private val binding: ItemTitleDiyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemListTemplate) {
            binding.title.text = item.title
            if (item.image?.url() != null) {
                binding.locationIcon.show()
                // Title rows use a different placeholder from step rows.
                binding.locationIcon.loadImageOrPlaceholder(item.image?.url() ?: "", R.drawable.placeholder_tips)
            } else {
                binding.locationIcon.setGone()
            }
        }
    }

    companion object {
        /**
         * These values only need to be distinct and to match between getItemViewType and
         * onCreateViewHolder.
         */
        private const val TYPE_LOCATION = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_STEP = 2
    }
}
