/*
 * Feeds a RecyclerView from a flat list of DeviceListItem rows, where each row's type picks both
 * the layout binding and the holder class. setDevices replaces the whole list and refreshes every
 * row. RecyclerView then asks getItemViewType for a type, builds a holder for it in
 * onCreateViewHolder, and passes that holder to onBindViewHolder, which casts it back using the
 * same type. The constructor flags and callbacks are handed to holders when they are created, so
 * every holder of one type shares them.
 */
package com.valmetro.mywifi.screens.devices.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceFooterBinding
import app.ui.binding.DeviceItemBinding
import app.ui.binding.ItemDeviceHeaderBinding
import app.ui.binding.NoRecentDeviceBinding
import app.ui.binding.PauseWarningDeviceHeaderBinding

/**
 * Only device rows (type 1) get the three Boolean flags. Each callback goes to the holder type
 * that owns the matching control, and showSortingOptions receives the View that was tapped.
 */
class DeviceListAdapter(
    private val allowPausing: Boolean,
    private val showPauseIcon: Boolean,
    private val showPauseProgress: Boolean,
    private val deviceClick: (String) -> Unit,
    private val devicePauseClick: (DeviceListItem) -> Unit,
    private val onIdleDeviceClick: () -> Unit,
    private val onLearnHowToConnectToWifiClick: () -> Unit,
    private val showSortingOptions: (View) -> Unit,
    private val onPauseWarningDismiss: () -> Unit,
    private val onPauseWarningDoNotShowAgain: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this copy of the rows, and indexes into it are adapter positions.
     */
    private val devices = mutableListOf<DeviceListItem>()

    fun setDevices(devices: List<DeviceListItem>) {
        // The given elements are copied into this list, so later changes to the caller's list are
        // not seen until setDevices runs again.
        this.devices.clear()
        this.devices.addAll(devices)
        // Every visible row is rebound, since no finer change notice is sent.
        notifyDataSetChanged()
    }

    override fun getItemCount() = devices.size

    /**
     * The item's type is returned as it is, so it must be one of the values onCreateViewHolder
     * handles, or creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return devices[position].type
    }

    // View types: 0 sort header, 1 device, 2 idle devices, 3 learn how to connect, 4 pause warning
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for the type at this same position, so casting by that type
        // matches. A type outside 0 to 4 does nothing here.
        val device = devices[position]
        when (device.type) {
            0 -> {
                val deviceSortViewHolder = holder as DeviceSortViewHolder
                deviceSortViewHolder.bind(device)
            }
            1 -> {
                val deviceViewHolder = holder as DeviceViewHolder
                deviceViewHolder.bind(device, deviceClick, devicePauseClick)
            }
            2 -> {
                val deviceViewHolder = holder as IdleDeviceViewHolder
                deviceViewHolder.bind(device)
            }
            3 -> {
                val learnWifiViewHolder = holder as LearnWifiViewHolder
                // This row uses no item data, and binding only attaches its click listener.
                learnWifiViewHolder.bindClickListeners()
            }
            4 -> {
                val pauseWarningViewHolder = holder as PauseWarningViewHolder
                pauseWarningViewHolder.bind(device)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = ItemDeviceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DeviceSortViewHolder(binding, showSortingOptions)
            }
            1 -> {
                val binding = DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DeviceViewHolder(binding, showPauseIcon, showPauseProgress, allowPausing)
            }
            2 -> {
                val binding = DeviceFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return IdleDeviceViewHolder(binding, onIdleDeviceClick)
            }
            3 -> {
                val binding =
                    NoRecentDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LearnWifiViewHolder(binding, onLearnHowToConnectToWifiClick)
            }
            4 -> {
                val binding =
                    PauseWarningDeviceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PauseWarningViewHolder(binding, onPauseWarningDismiss, onPauseWarningDoNotShowAgain)
            }
            else -> {
                // Any other type, for example 5, stops with UnsupportedOperationException instead
                // of producing a blank row.
                throw UnsupportedOperationException()
            }
        }
    }

}
