/*
 * Binds the top device header row: name and icon, the add-to-profile button, the data usage bars,
 * the pause control, troubleshooting and the edit or menu actions. bind turns the adapter's
 * callbacks into click listeners that capture the current subSection. The get helpers map
 * DeviceState, profile id and profile name to drawable and string resource ids for those buttons.
 * Because holders are recycled, bind resets most visibilities and listeners on each call instead
 * of relying on earlier state.
 */
package com.valmetro.mywifi.screens.devices.details

import android.view.View
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.localize
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import app.ui.binding.DeviceDetailHeaderBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class DeviceViewHolder(
    private val itemBinding: DeviceDetailHeaderBinding
) : ParentViewHolder<DeviceDetailSubSection, DeviceDetailSubSectionItem>(itemBinding.root) {

    fun bind(
        subSection: DeviceDetailSubSection,
        onEditClick: () -> Unit,
        onMenuClick: (Boolean, String, View) -> Unit,
        addToProfileOrShowProfileDetail: (DeviceDetailSubSection) -> Unit,
        pauseProfile: (DeviceDetailSubSection) -> Unit,
        showMenu: Boolean,
        showDivider: Boolean,
        troubleshootDevice: (String, String) -> Unit
    ) {
        itemBinding.deviceName.text = subSection.title.localize()
        // The icon's visibility follows showMenu, the same flag that controls menuButton below.
        itemBinding.deviceIcon.setVisibleOrGone(showMenu)
        // The icon address is built by appending iconUrl to a fixed base path.
        itemBinding.deviceIcon.loadImageWithPlaceholders("https://www.isp.example/api/app/mywifi4/" + subSection.iconUrl)

        // The divider and detail area appear only when all three hold: showDivider is true, the
        // user is not onboarding, and the modem is supported.
        val displayDetail = showDivider && !subSection.onBoardingUser && subSection.supportedModem
        itemBinding.divider.setVisibleOrGone(displayDetail)
        itemBinding.detailLayout.setVisibleOrGone(displayDetail)

        // When a profile name is present, the button shows that name with a circle; otherwise it
        // takes its label from getAddToProfileLabel.
        if (subSection.profileName.isNotEmpty()) {
            itemBinding.addToProfile.setTitleAndCircle(subSection.profileName)
        } else {
            itemBinding.addToProfile.setTitle(getAddToProfileLabel(subSection))
        }

        itemBinding.addToProfile.setIcon(getAddToProfileIcon(subSection))

        // Onboarding users get INVISIBLE rather than gone, so the button keeps its space in the
        // layout.
        itemBinding.addToProfile.setVisibleOrAlternate(subSection.onBoardingUser.not(), View.INVISIBLE)

        // For UNPAUSABLE devices the listener is cleared, so a recycled holder keeps no click from
        // an earlier device.
        if (subSection.deviceState != DeviceState.UNPAUSABLE) {
            itemBinding.addToProfile.setOnClickListener {
                addToProfileOrShowProfileDetail(subSection)
            }
        } else {
            itemBinding.addToProfile.setOnClickListener(null)
        }

        // The whole usage block hides only when all three values are exactly 0.0; for example 0.0,
        // 1.5, 0.0 shows the block with only the this-week row.
        val dataUsageHidden = subSection.yesterdayDataUsage == 0.0 && subSection.currentWeekDataUsage == 0.0 && subSection.currentCycleDataUsage == 0.0
        itemBinding.dataUsesLayout.setGoneIf(dataUsageHidden)

        if (!dataUsageHidden) {
            itemBinding.yesterdayLayout.setGoneIf(subSection.yesterdayDataUsage == 0.0)
            itemBinding.thisWeekLayout.setGoneIf(subSection.currentWeekDataUsage == 0.0)
            itemBinding.billingCycleLayout.setGoneIf(subSection.currentCycleDataUsage == 0.0)
            // setDataUsage is called only for values above zero.
            if (subSection.yesterdayDataUsage > 0.0) itemBinding.yesterdayProgress.setDataUsage(subSection.yesterdayDataUsage)
            if (subSection.currentWeekDataUsage > 0.0) itemBinding.thisWeekProgress.setDataUsage(subSection.currentWeekDataUsage)
            if (subSection.currentCycleDataUsage > 0.0) itemBinding.billingCycleProgress.setDataUsage(subSection.currentCycleDataUsage)
        }

        // A schedule id takes precedence over deviceState: the button shows scheduleName with the
        // disabled play icon even while the state is PROCESSING.
        if (subSection.scheduleId.isNotEmpty()) {
            itemBinding.pauseProgress.setGone()
            itemBinding.pauseDevice.show()
            itemBinding.pauseDevice.setTitle(subSection.scheduleName)
            itemBinding.pauseDevice.setIcon(R.drawable.ic_play_disabled)
            itemBinding.pauseDevice.setOnClickListener {
                pauseProfile(subSection)
            }
        } else {
            // While processing, a progress indicator replaces the pause button, and the button's
            // listener is left untouched because the button is gone.
            if (subSection.deviceState == DeviceState.PROCESSING) {
                itemBinding.pauseProgress.show()
                itemBinding.pauseDevice.setGone()
            } else {
                itemBinding.pauseProgress.setGone()
                itemBinding.pauseDevice.show()
                // The label depends on both the state and whether profileId is empty; see
                // getPauseLabel.
                itemBinding.pauseDevice.setTitle(getPauseLabel(subSection.deviceState, subSection.profileId))
                itemBinding.pauseDevice.setIcon(getPauseIcon(subSection.deviceState))
                itemBinding.pauseDevice.setOnClickListener {
                    pauseProfile(subSection)
                }
            }
        }

        itemBinding.troubleshoot.setOnClickListener {
            troubleshootDevice(subSection.title, subSection.mac)
        }

        // menuEdit needs showMenu to be false and menuButton needs it to be true, so the two are
        // never visible together.
        val hideMenu = showMenu.not() && subSection.isEditVisible && subSection.supportedModem
        itemBinding.menuEdit.setVisibleOrGone(hideMenu)
        itemBinding.menuButton.setVisibleOrGone(showMenu)

        itemBinding.menuEdit.setOnClickListener {
            onEditClick()
        }

        itemBinding.menuButton.setOnClickListener {
            // Passes the menu button view itself as the View argument, along with edit visibility
            // and device id.
            onMenuClick(subSection.isEditVisible, subSection.deviceId, itemBinding.menuButton)
        }
    }

    /**
     * PAUSED maps to the play icon, RESUMED and PROCESSING to the pause icon, and UNPAUSABLE to
     * its own icon.
     */
    fun getPauseIcon(paused: DeviceState): Int {
        var icon = R.drawable.ic_pause_profile

        when (paused) {
            DeviceState.PAUSED -> icon = R.drawable.ic_play
            DeviceState.RESUMED -> icon = R.drawable.ic_pause_profile
            DeviceState.PROCESSING -> icon = R.drawable.ic_pause_profile
            DeviceState.UNPAUSABLE -> icon = R.drawable.ic_unpausible_light
        }

        return icon
    }

    /**
     * An empty profileId selects device wording and a non-empty one selects profile wording; for
     * example, PAUSED with profileId "p1" gives unpause_profile, and PROCESSING gives the empty
     * string resource.
     */
    fun getPauseLabel(paused: DeviceState, profileId: String): Int {
        var title = 0

        when (paused) {
            DeviceState.PAUSED -> {
                title = if (profileId.isEmpty()) {
                    R.string.unpause_device
                } else {
                    R.string.unpause_profile
                }
            }
            DeviceState.RESUMED -> {
                title = if (profileId.isEmpty()) {
                    R.string.pause_device
                } else {
                    R.string.pause_profile
                }
            }
            DeviceState.PROCESSING -> {
                title = R.string.empty
            }
            DeviceState.UNPAUSABLE -> {
                title = R.string.cannot_pause
            }
        }

        return title
    }

    /**
     * The profile name is checked first, so an UNPAUSABLE device that already has a profile still
     * shows ic_profile.
     */
    fun getAddToProfileIcon(subSection: DeviceDetailSubSection): Int =
        when {
            subSection.profileName.isNotEmpty() -> R.drawable.ic_profile
            subSection.deviceState == DeviceState.UNPAUSABLE -> R.drawable.ic_cannot_add_to_profile
            else -> R.drawable.ic_add_to_profile
        }

    /**
     * Called only when profileName is empty; UNPAUSABLE is checked before onboarding, so an
     * onboarding UNPAUSABLE device still reads cannot_add_to_profile.
     */
    fun getAddToProfileLabel(subSection: DeviceDetailSubSection): Int =
        when {
            subSection.deviceState == DeviceState.UNPAUSABLE -> R.string.cannot_add_to_profile
            subSection.onBoardingUser -> R.string.empty
            else -> R.string.add_to_profile
        }
}
