/*
 * Feeds a RecyclerView a flat list of DeviceListItem rows and picks each row's layout from its
 * type. Type 0 becomes a sort header whose button calls showSortingOptions, and type 1 becomes a
 * device row that receives the click and pause callbacks when it is bound. setDevices replaces the
 * whole list, so callers pass the full current list every time.
 */
package com.valmetro.mywifi.screens.devices.idle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.screens.devices.list.DeviceListItem
import app.ui.binding.DeviceItemBinding
import app.ui.binding.ItemDeviceHeaderBinding

class IdleDevicesAdapter(
    private val showPauseControls: Boolean,
    private val showSortingControls: Boolean,
    private val deviceClick: ((deviceId: String) -> Unit),
    private val devicePauseClick: ((device: DeviceListItem) -> Unit),
    private val showSortingOptions: ((View) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val devices: ArrayList<DeviceListItem> = ArrayList()

    override fun getItemViewType(position: Int): Int = devices[position].type
    override fun getItemCount(): Int = devices.size
    fun setDevices(devices: List<DeviceListItem>) {
        this.devices.clear()
        this.devices.addAll(devices)
        // No diffing is done: every visible row is rebound, so the cost grows with the list size.
        notifyDataSetChanged()
    }

    /**
     * The view type comes from getItemViewType. An item whose type is neither 0 nor 1 throws
     * UnsupportedOperationException here, before onBindViewHolder is ever reached for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Sorting header row
            0 -> {
                val binding = ItemDeviceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SortHeaderViewHolder(binding, showSortingOptions)
            }
            // Device row
            1 -> {
                val binding = DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeviceViewHolder(binding, showPauseControls, showSortingControls)
            }
            else -> throw UnsupportedOperationException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = devices[position]
        when (item.type) {
            // The casts rely on onCreateViewHolder having built the holder from the same type
            // value.
            0 -> (holder as SortHeaderViewHolder).bind(item)
            1 -> (holder as DeviceViewHolder).bind(item, deviceClick, devicePauseClick)
        }
    }
}
