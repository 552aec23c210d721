/*
 * Feeds a RecyclerView that shows an optional profile section above the device section of the
 * pause screen. setItems rebuilds a flat row list from devices and profiles, with a marker object
 * heading each section. getItemViewType, onCreateViewHolder and onBindViewHolder then map each row
 * kind to one holder class and its callbacks. The flags given to the constructor shape the
 * holders, while the flag given to setItems decides which profile rows exist.
 */
package com.valmetro.mywifi.screens.pause

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceHeaderBigBinding
import app.ui.binding.ItemDeviceGroupBinding
import app.ui.binding.ItemPauseDeviceBinding
import app.ui.binding.ProfileHeaderBinding
import app.ui.binding.ProfilesCreateDismissBinding

class DevicesAdapter(
    private val deviceNameClick: (String) -> Unit,
    private val devicePauseClick: (PauseDeviceListItem) -> Unit,
    private val createProfile: () -> Unit,
    private val deviceGroupClick: (String, String) -> Unit,
    private val deviceGroupPauseClick: (String) -> Unit,
    private val dismissCreateProfile: () -> Unit,
    private val showHeader: Boolean,
    private val tqVariant: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_DEVICE = 0
        private const val TYPE_DEVICE_EMPTY = 1
        private const val TYPE_DEVICE_GROUP = 2
        private const val TYPE_CREATE_GROUP_PROMPT = 3
        private const val TYPE_CREATE_GROUP_LABEL = 4
    }

    /**
     * Flat, ordered rows as displayed, replaced wholesale on each setItems call.
     */
    private val items = ArrayList<PauseItem>()
    /**
     * A separate copy of the devices is kept because the PauseActiveState header row is bound with
     * the whole list, not one item.
     */
    private val devices = ArrayList<PauseDeviceListItem>()

    /**
     * The PauseActiveState marker always leads the device section, so that row appears even when
     * the device list is empty.
     */
    private fun buildDeviceRows(devices: List<PauseDeviceListItem>): List<PauseItem> {
        return buildList {
            add(PauseActiveState)
            addAll(devices)
        }
    }

    // Without profiles, only the create-profile prompt is shown, and only when requested.
    private fun buildProfileRows(
        profiles: List<PauseDeviceProfileListItem>,
        tqVariant: Boolean,
    ): List<PauseItem> {
        return if (profiles.isEmpty()) {
            if (tqVariant) {
                listOf(PauseResumingState)
            } else {
                emptyList()
            }
        } else {
            buildList {
                // PauseIdleState becomes the header row bound to CreateProfileViewHolder, so a
                // non-empty profile list always gets that header first.
                add(PauseIdleState)

                addAll(profiles)
            }
        }
    }

    fun setItems(
        devices: List<PauseDeviceListItem>,
        profiles: List<PauseDeviceProfileListItem>,
        tqVariant: Boolean,
    ) {
        this.devices.run {
            clear()
            addAll(devices)
        }
        this.items.run {
            clear()
            // Profile rows come first. With two profiles and three devices the list is
            // PauseIdleState, two profiles, PauseActiveState, three devices, seven rows in all.
            // With no profiles and tqVariant false it is just PauseActiveState and the devices.
            val itemList = buildProfileRows(profiles, tqVariant) + buildDeviceRows(devices)
            addAll(itemList)
        }
        // The whole list is reported as changed, since row positions can shift entirely between
        // calls.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so the compiler requires these branches to cover every
     * PauseItem subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is PauseDeviceListItem -> TYPE_DEVICE
            is PauseDeviceProfileListItem -> TYPE_DEVICE_GROUP
            PauseActiveState -> TYPE_DEVICE_EMPTY
            PauseResumingState -> TYPE_CREATE_GROUP_PROMPT
            PauseIdleState -> TYPE_CREATE_GROUP_LABEL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType and onCreateViewHolder agreeing on the holder class
        // for a row kind; a mismatch throws ClassCastException.
        when (val item = items[position]) {
            is PauseDeviceListItem -> (holder as DeviceViewHolder).bind(item, deviceNameClick, devicePauseClick)
            is PauseDeviceProfileListItem -> (holder as DeviceItemViewHolder).bindDevice(item, deviceGroupClick, deviceGroupPauseClick)
            PauseIdleState -> (holder as CreateProfileViewHolder).bind(createProfile)
            PauseResumingState -> (holder as ProfileCardViewHolder).bind(createProfile, dismissCreateProfile, showHeader)
            PauseActiveState -> (holder as DeviceEmptyViewHolder).bind(devices, showHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DEVICE -> DeviceViewHolder(
                ItemPauseDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TYPE_DEVICE_EMPTY -> DeviceEmptyViewHolder(
                DeviceHeaderBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TYPE_DEVICE_GROUP -> DeviceItemViewHolder(
                ItemDeviceGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // This uses the constructor's tqVariant, not the one passed to setItems.
            TYPE_CREATE_GROUP_PROMPT -> ProfileCardViewHolder(
                ProfilesCreateDismissBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                tqVariant
            )
            TYPE_CREATE_GROUP_LABEL -> CreateProfileViewHolder(
                ProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                tqVariant
            )
            else -> throw UnsupportedOperationException()
        }
    }
}
