/*
 * Backs a RecyclerView list of device groups, with each row a DeviceItemViewHolder inflated from
 * ItemDeviceGroupBinding. update turns each DeviceGroupData into a PauseDeviceProfileListItem,
 * sorts the items by group name, replaces the whole list and redraws it. The click callbacks are
 * public vars handed to each holder on bind, so rows bound after a change get the new callbacks.
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDeviceGroupBinding
import com.valmetro.mywifi.screens.pause.DeviceItemViewHolder
import com.valmetro.mywifi.screens.pause.PauseDeviceProfileListItem
import com.valmetro.mywifi.service.DeviceGroupData
import com.valmetro.mywifi.utils.ext.sortedAlphabeticallyBy

class DeviceGroupAdapter(
    var itemClick: (String, String) -> Unit,
    var deviceGroupPauseClick: (String) -> Unit
) : RecyclerView.Adapter<DeviceItemViewHolder>() {

    /**
     * Owned by the adapter and replaced only inside update; getItemCount and onBindViewHolder read
     * it by position.
     */
    private val items = ArrayList<PauseDeviceProfileListItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDeviceGroupBinding.inflate(inflater, parent, false)
        return DeviceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceItemViewHolder, position: Int) {
        holder.bindDevice(items[position], itemClick, deviceGroupPauseClick)
    }

    fun update(profiles: List<DeviceGroupData>) {
        items.clear()
        items.addAll(
            ArrayList<PauseDeviceProfileListItem>(profiles.size).let {
                profiles.forEach { rc ->
                    val schedule = rc.schedules.firstOrNull {
                        it.scheduleIsOn
                    }
                    it.add(
                        PauseDeviceProfileListItem(
                            deviceGroupName = rc.name.orEmpty(),
                            deviceGroupId = rc.groupId.orEmpty(),
                            state = rc.resolvePauseState(),
                            canPause = true,
                            isScheduleOn = schedule != null,
                            scheduleName = schedule?.name.orEmpty()
                        )
                    )
                }
                // The sorted result is what let returns, so the sorted items, not the build list,
                // go into addAll.
                it.sortedAlphabeticallyBy { it.deviceGroupName }
            }
        )
        // Refreshes every row, because the list is rebuilt without tracking which positions
        // changed.
        notifyDataSetChanged()
    }
}
