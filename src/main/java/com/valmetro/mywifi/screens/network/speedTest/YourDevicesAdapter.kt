/*
 * Feeds groups of devices, each parent holding its child devices, into an expandable RecyclerView
 * list. The same devices list is handed to the library base class. The caller pushes new data
 * through updateDevices, which refills that list, optionally keeping only slow-speed children, and
 * adds a placeholder group when nothing remains. It then notifies the library and expands every
 * group. Child taps reach the onClick callback together with the group that owns the child.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.YourDeviceItemBinding
import app.ui.binding.YourDevicesHeaderBinding
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter

class YourDevicesAdapter(
    private val devices: MutableList<YourDevicesParent>,
    private val onClick: (YourDevicesParent, YourDevicesChild) -> Unit
) :
    ExpandableRecyclerAdapter<YourDevicesParent, YourDevicesChild, YourDevicesParentViewHolder, YourDevicesChildViewHolder>(
        devices
    ) {

    /**
     * Holds the unfiltered input from the latest updateDevices call.
     */
    private val visibleDevices = mutableListOf<YourDevicesParent>()

    var noDevicesShown = false
        private set

    override fun onBindChildViewHolder(
        childViewHolder: YourDevicesChildViewHolder,
        groupIndex: Int,
        childIndex: Int,
        child: YourDevicesChild
    ) {
        // The group is looked up in the backing list by groupIndex, so it is the filtered or
        // placeholder group that the list currently shows.
        childViewHolder.bind(devices[groupIndex], child)
    }

    override fun onBindParentViewHolder(
        parentViewHolder: YourDevicesParentViewHolder,
        groupIndex: Int,
        parent: YourDevicesParent
    ) {
        parentViewHolder.bind(parent)
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): YourDevicesChildViewHolder = YourDevicesChildViewHolder(
        YourDeviceItemBinding.inflate(
            LayoutInflater.from(childViewGroup.context),
            childViewGroup,
            false
        ),
        onClick
    )

    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        viewType: Int
    ): YourDevicesParentViewHolder = YourDevicesParentViewHolder(
        YourDevicesHeaderBinding.inflate(
            LayoutInflater.from(parentViewGroup.context),
            parentViewGroup,
            false
        )
    )

    fun updateDevices(devices: List<YourDevicesParent>, slowSpeedFilter: Boolean) {
        this.devices.clear()
        visibleDevices.clear()
        visibleDevices.addAll(devices)

        val slowSpeedDevices =
            if (slowSpeedFilter) {
                // Keeps only groups with at least one slow child, rebuilding each one with just
                // its slow children; a group of three devices with one slow becomes a group
                // holding that single device.
                visibleDevices.filter { it.devices.any { it.isSpeedLow } }.map {
                    YourDevicesParent(
                        it.isExpanded,
                        it.icon,
                        it.name,
                        it.serialNumber,
                        it.devices.filter { it.isSpeedLow },
                        it.isEmptyView)
                }
            } else visibleDevices

        this.devices.addAll(slowSpeedDevices)

        // Reset on every call so the flag reflects only this update.
        noDevicesShown = false
        if (slowSpeedDevices.isEmpty()) {
            noDevicesShown = true
            // Placeholder group shown when there is nothing to list
            this.devices.add(YourDevicesParent(true, 0, "", "", listOf(), true))
        }

        // Expansion runs after the data-set notification so that it acts on the groups just added.
        notifyParentDataSetChanged(false)
        expandAllParents()
    }
}
