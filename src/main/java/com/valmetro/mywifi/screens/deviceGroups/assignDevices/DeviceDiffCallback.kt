/*
 * Tells DiffUtil how two device lists differ. Rows match by MAC, and a matched row counts as
 * unchanged only when its checked and enabled flags, MAC, name and icon all agree. The constructor
 * takes the new list before the old one, so swapped arguments would invert the reported changes.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import androidx.recyclerview.widget.DiffUtil

class DeviceDiffCallback(
    private val newList: List<SelectableDeviceListItem>,
    private val oldList: List<SelectableDeviceListItem>
) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * A row whose checkbox toggled passes areItemsTheSame but fails here, so it is redrawn in
     * place rather than removed and re-added.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isChecked == newList[newItemPosition].isChecked &&
                oldList[oldItemPosition].isEnabled == newList[newItemPosition].isEnabled &&
                oldList[oldItemPosition].mac == newList[newItemPosition].mac &&
                oldList[oldItemPosition].name == newList[newItemPosition].name &&
                oldList[oldItemPosition].iconUrl == newList[newItemPosition].iconUrl
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].mac == newList[newItemPosition].mac
    }
}
