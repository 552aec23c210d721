/*
 * Tells a RecyclerView diff which notification rows stay the same item (matching id) and which
 * need rebinding because shown fields changed. The constructor takes the new list first and the
 * old one second, so positional callers must keep that order.
 */
package com.valmetro.mywifi.screens.notifications

import androidx.recyclerview.widget.DiffUtil

class NotificationDiffCallback(
    private val newList: List<NotificationListItem>,
    private val oldList: List<NotificationListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Only these six fields count, so a change limited to any other field, such as createdOn or
     * the actions, still reports equal contents.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].title == newList[newItemPosition].title &&
                oldList[oldItemPosition].description == newList[newItemPosition].description &&
                oldList[oldItemPosition].type == newList[newItemPosition].type &&
                oldList[oldItemPosition].deviceName == newList[newItemPosition].deviceName &&
                oldList[oldItemPosition].dataUsed == newList[newItemPosition].dataUsed &&
                oldList[oldItemPosition].hasDetails == newList[newItemPosition].hasDetails
    }
}
