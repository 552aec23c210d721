/*
 * Shows device groups as a single-choice list. Each row shows the group name and a check box that
 * is checked only at the stored selected position. Tapping the row or the check box stores that
 * position and passes the group id, or an empty string when it is null, to the callback. setItems
 * replaces the whole list and rebinds every row.
 */
package com.valmetro.mywifi.screens.devices.addtoprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemGroupSelectBinding
import com.valmetro.mywifi.service.DeviceGroupData
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class GroupSelectAdapter(private val onGroupSelected: (groupId: String) -> Unit)
    : RecyclerView.Adapter<GroupSelectAdapter.ItemViewHolder>() {

    /**
     * -1 matches no row, so nothing is checked until the user taps one.
     */
    private var selectedPosition = -1
    private var items = mutableListOf<DeviceGroupData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupSelectAdapter.ItemViewHolder {
        return ItemViewHolder(ItemGroupSelectBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: GroupSelectAdapter.ItemViewHolder, position: Int) {
        val item = items[position]
        holder.itemBinding.name.text = item.name ?: ""
        holder.itemBinding.root.setOnClickListener {
            // Only the stored index changes here; each row's check box reflects it the next time
            // that row is bound.
            selectedPosition = position
            onGroupSelected(item.groupId ?: "")
        }
        holder.itemBinding.check.setOnClickListener {
            selectedPosition = position
            onGroupSelected(item.groupId ?: "")
        }
        holder.itemBinding.tvNewGroupHeader.text = item.name
        holder.itemBinding.check.isChecked = position == selectedPosition
        // The top divider is shown only above the first row.
        holder.itemBinding.dividerTop.setVisibleOrGone(position == 0)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * selectedPosition is not reset, so after a refresh the same index stays checked even if a
     * different group now sits there.
     */
    fun setItems(items: List<DeviceGroupData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    inner class ItemViewHolder(val itemBinding: ItemGroupSelectBinding)
        : RecyclerView.ViewHolder(itemBinding.root)

}
