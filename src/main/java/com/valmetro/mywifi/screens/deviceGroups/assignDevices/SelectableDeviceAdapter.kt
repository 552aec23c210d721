/*
 * Feeds a RecyclerView with one header row at position 0 followed by one row per
 * SelectableDeviceListItem. setHeaderAndDevices replaces the header text, then diffs the new
 * device list against the held one and dispatches the changes through AdapterListUpdateCallback
 * before swapping the backing list. Device rows report clicks through the deviceClick callback
 * given to the constructor. The editable flag is handed to each holder only when that holder is
 * created.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSelectableDeviceHeaderBinding
import app.ui.binding.SelectableDeviceItemBinding

class SelectableDeviceAdapter(private val deviceClick: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns only these two values: 1 for the header and 0 for device rows.
     */
    private val headerViewType = 1
    private val deviceViewType = 0

    private val devices: MutableList<SelectableDeviceListItem> = mutableListOf()
    private var header = ""
    /**
     * Read only in onCreateViewHolder, so holders already created keep the value they were built
     * with; for device rows it becomes showIcon.
     */
    private var editable: Boolean = false

    init {
        notifyItemInserted(0)
    }

    fun setEditable(value: Boolean) {
        editable = value
        notifyItemChanged(0)
    }

    fun setHeaderAndDevices(header: String, selectableDevices: List<SelectableDeviceListItem>) {
        this.header = header
        notifyItemChanged(0)

        // The held list still has the old items while the diff is computed, so it is replaced only
        // afterwards; passing true lets DiffUtil report moves as well as inserts and removals.
        val diffResult = DiffUtil.calculateDiff(DeviceDiffCallback(selectableDevices, devices), true)
        // This package's AdapterListUpdateCallback moves each position one row down, below the header.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))

        devices.clear()
        devices.addAll(selectableDevices)
    }

    // One extra row for the header at position 0
    override fun getItemCount() = devices.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            headerViewType
        } else {
            deviceViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every position after the header is shifted down by one, so with three devices position 3
        // binds devices[2].
        if (position == 0) {
            (holder as DeviceGroupHeaderViewHolder).bindHeader(header)
        } else {
            (holder as SelectableDeviceViewHolder).bind(devices[position - 1], deviceClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> {
                DeviceGroupHeaderViewHolder(
                    ItemSelectableDeviceHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), editable
                )
            }
            deviceViewType -> {
                SelectableDeviceViewHolder(
                    SelectableDeviceItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), editable
                )
            }
            else -> throw UnsupportedOperationException()
        }
    }

}
