/*
 * Hosts the detail screen for one device profile, built from a Bundle that holds the profile id,
 * its name and a fromNotification flag. onCreateView inflates the binding and sends tab selection
 * and taps on the pause area to the view model. render then writes each view state into the views:
 * name, pause icon or spinner, enabled state and deleted notice, and on the first render only it
 * sets up the tab pager. Dialog events that reach onDialogShown become alerts whose title and
 * message depend on the dialog type. The binding exists only from onCreateView until
 * onDestroyView.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail

import app.account.BaseScreenController
import app.account.ScreenEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DeviceProfileBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.overview.DeviceProfileOverviewTabController
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.GroupDeviceDialog.GroupDeviceDialogType
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.utils.ext.setInvisible
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.setOnPageSelectedListener
import com.valmetro.mywifi.utils.ext.alert
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.wiring.DeviceProfileSettingsTabController

class DeviceProfileDetailsController(args: Bundle) :
    BaseScreenController<DeviceProfileDetailsViewState, DeviceProfileDetailsViewModel>(args) {

    companion object {
        /**
         * The keys written here must match the ones read back when building the view model and in
         * render, or those reads fall back to an empty id or false.
         */
        fun newInstance(
            deviceProfileId: String,
            deviceProfileName: String,
            fromNotification: Boolean
        ) = DeviceProfileDetailsController(
            Bundle().apply {
                putString("deviceProfileId", deviceProfileId)
                putString("deviceProfileName", deviceProfileName)
                putBoolean("fromNotification", fromNotification)
            }
        )
    }

    private var showsToolbar = false
    private val hasBackButton = true
    private var showsTabs = false
    private var showsDivider = false

    /**
     * Set in onCreateView and cleared in onDestroyView; nothing may use it outside that window.
     */
    private var viewBinding: DeviceProfileBinding? = null

    /**
     * A missing id becomes an empty string rather than null.
     */
    override val viewModel =
        DeviceProfileDetailsViewModel(
            args.getString("deviceProfileId", "")
        )

    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.title_profile_details)

    /**
     * Each tab gets its own controller built with the profile id; the when covers both tab values
     * with no else branch.
     */
    private fun createTabFragment(tab: DeviceProfileTab, s: String): DeviceProfileTabProvider {
        return when (tab) {
            DeviceProfileTab.OVERVIEW -> DeviceProfileOverviewTabController.create(s)
            DeviceProfileTab.SETTINGS -> DeviceProfileSettingsTabController.newInstance(s)
        }
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getViewBinding(): DeviceProfileBinding = viewBinding!!

    @SuppressWarnings("ComplexMethod", "LongMethod", "ComplexCondition")
    private fun groupDeviceErrorMessage(
        type: GroupDeviceDialogType,
        devicesList: List<String>,
        profileName: String
    ): String {
        // Each dialog type maps to one string. If resources is null (controller not attached), the
        // message is an empty string.
        return when (type) {
            GroupDeviceDialogType.PAUSE_ERROR ->
                resources?.getString(R.string.device_pause_error_message) ?: ""
            GroupDeviceDialogType.DEVICES_LIMIT_T3200 ->
                resources?.getString(R.string.device_pause_limit_information_message_for_t3200) ?: ""
            GroupDeviceDialogType.DEVICES_LIMIT_HUB ->
                resources?.getString(R.string.device_pause_limit_information_message_for_hub) ?: ""
            // Each device name is followed by a newline with no separator, so ["A", "B"] becomes
            // "A\nB\n" as the format argument.
            GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE ->
                resources?.getString(
                    R.string.device_pause_error_some_devices_message,
                    devicesList.joinToString("", transform = { it + "\n" })
                ) ?: ""
            GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE ->
                resources?.getString(
                    R.string.device_unpause_error_some_devices_message,
                    devicesList.joinToString("", transform = { it + "\n" })
                ) ?: ""
            GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP ->
                resources?.getString(R.string.device_group_pause_own_device) ?: ""
            // The format argument comes from the view model, not from the event's device list.
            GroupDeviceDialogType.ERROR_EXPIRED_DEVICES ->
                resources?.getString(
                    R.string.group_pause_expired_devices,
                    viewModel.getDeviceGroupStatusTextRes()
                ) ?: ""
            // The two CUJO types put the profile name into the message instead of a device list.
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE ->
                resources?.getString(R.string.pause_error, profileName) ?: ""
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE ->
                resources?.getString(R.string.unpause_error, profileName) ?: ""
        }
    }

    @SuppressWarnings("ComplexCondition", "ComplexMethod", "LongMethod")
    private fun getGroupDeviceTitle(type: GroupDeviceDialogType): Int {
        // Seven types share the oops title; only the own-device case and the expired-devices case
        // get their own titles.
        return when (type) {
            GroupDeviceDialogType.PAUSE_ERROR,
            GroupDeviceDialogType.DEVICES_LIMIT_T3200,
            GroupDeviceDialogType.DEVICES_LIMIT_HUB,
            GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE,
            GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE,
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE,
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE -> R.string.oops
            GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP -> R.string.error
            GroupDeviceDialogType.ERROR_EXPIRED_DEVICES -> R.string.title_dialog_pause_profile
        }
    }

    /**
     * PAUSED shows the play icon and RESUMED shows the pause icon, but an active schedule swaps
     * both for the disabled icon. PROCESSING shows the spinner and makes the image invisible, so
     * it keeps its space in the layout.
     */
    private fun updatePauseState(state: PauseDeviceState, isScheduleActive: Boolean) {
        when (state) {
            PauseDeviceState.PAUSED -> {
                getViewBinding().pauseProgress.setGone()
                getViewBinding().pauseImage.setImageResource(
                    if (!isScheduleActive) {
                        R.drawable.ic_play
                    } else {
                        R.drawable.ic_play_profile_disabled
                    }
                )
                getViewBinding().pauseImage.show()
            }
            PauseDeviceState.RESUMED -> {
                getViewBinding().pauseProgress.setGone()
                getViewBinding().pauseImage.setImageResource(
                    if (!isScheduleActive) {
                        R.drawable.ic_pause_profile
                    } else {
                        R.drawable.ic_play_profile_disabled
                    }
                )
                getViewBinding().pauseImage.show()
            }
            PauseDeviceState.PROCESSING -> {
                getViewBinding().pauseProgress.show()
                getViewBinding().pauseImage.setInvisible()
            }
        }
    }

    /**
     * While a schedule is active, the pause image and the tappable progress area are disabled, so
     * taps do not reach deviceGroupPauseClicked.
     */
    private fun setControlsEnabled(isScheduleActive: Boolean) {
        getViewBinding().pauseImage.isEnabled = !isScheduleActive
        getViewBinding().pauseImage.isEnabled = !isScheduleActive
        getViewBinding().layoutProgress.isEnabled = !isScheduleActive
    }

    private fun showGroupDeviceDialog(
        type: GroupDeviceDialogType,
        devicesList: List<String>,
        profileName: String
    ) {
        // With no attached activity, no alert is shown. The alert cannot be cancelled, and both
        // buttons report back through emitDefaultAction.
        activity?.alert(
            cancelable = false,
            titleRes = getGroupDeviceTitle(type),
            message = groupDeviceErrorMessage(type, devicesList, profileName),
            positiveRes = R.string.ok,
            positiveAction = { viewModel.emitDefaultAction() },
            negativeAction = { viewModel.emitDefaultAction() },
        )
    }

    override val isDialogAllowed: Boolean
        get() = showsToolbar

    override val titleView: ViewHelperBase get() = toolbarTitle

    override fun handleBack(): Boolean {
        // Always returns true, so the back press is handled here and the view model decides what
        // happens next.
        viewModel.onBackClicked()
        return true
    }

    override val isInteractive: Boolean
        get() = showsDivider

    override fun onDialogShown(type: ScreenEvent) {
        // Only GroupDeviceDialog events get an alert; every event, including that one, is still
        // passed on to super.
        when (type) {
            is GroupDeviceDialog ->
                showGroupDeviceDialog(type.typeDialog, type.devicesList, type.profileName)
        }
        super.onDialogShown(type)
    }

    override val isStateKept: Boolean
        get() = showsTabs

    override val isLoaded: Boolean
        get() = hasBackButton

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToParent is false because the root view is returned to the caller instead.
        viewBinding = DeviceProfileBinding.inflate(inflater, container, false)
        getViewBinding().viewPager.setOnPageSelectedListener {
            viewModel.onTabSelected(it)
        }

        // Keeps one page on each side of the current one alive, so moving between the two tabs
        // does not rebuild them.
        getViewBinding().viewPager.offscreenPageLimit = 1

        // The whole progress layout is the tap target for pause, not just the icon.
        getViewBinding().layoutProgress.setOnClickListener { viewModel.deviceGroupPauseClicked() }
        return getViewBinding().root
    }

    @SuppressLint("RestrictedApi")
    override fun onDestroyView(view: View) {
        // The pager adapter and tab link are cleared unless a configuration change is under way.
        if (activity?.isChangingConfigurations != true) {
            // Skipped during a configuration change. Otherwise the adapter is cleared, so the next
            // view gets a fresh one in render.
            getViewBinding().viewPager.adapter = null
            getViewBinding().tabLayout.setupWithViewPager(null)
        }
        // Cleared before super so that nothing after this point can use the old views.
        viewBinding = null
        super.onDestroyView(view)
    }


    @SuppressLint("RestrictedApi")
    override fun render(viewState: DeviceProfileDetailsViewState) {

        // Every render rewrites the views from scratch with the full state.
        getViewBinding().deviceGroupName.text = viewState.deviceProfileName

        updatePauseState(viewState.deviceProfileState, viewState.isScheduleActive)
        setControlsEnabled(viewState.isScheduleActive)

        // The loading spinner is hidden on every render, including the first.
        getViewBinding().progress.setGone()

        // The deleted notice appears only when the profile is deleted and the screen was opened
        // from a notification.
        getViewBinding().profileDeleted.setVisibleOrGone(
            viewState.isProfileDeleted && args.getBoolean("fromNotification", false)
        )

        // Pages are built on every render, but they are only used when the pager has no adapter
        // yet.
        val pages = viewState.tabs.map { tab ->
            createTabFragment(tab, args.getString("deviceProfileId", ""))
        }

        // The adapter is set once per view. Later renders do not change the tabs, even if
        // viewState.tabs changes. onTabSelected(0) runs before the pager exists, so the view model
        // starts on the first tab.
        if (getViewBinding().viewPager.adapter == null) {
            viewModel.onTabSelected(0)
            getViewBinding().viewPager.adapter =
                DeviceProfilePagerAdapter(this, pages)
            getViewBinding().tabLayout.setupWithViewPager(getViewBinding().viewPager)
            // Runs after setupWithViewPager has created the tabs; each tab then gets the custom
            // layout.
            repeat(getViewBinding().tabLayout.getTabCount()) { index ->
                getViewBinding().tabLayout.getTabAt(index)?.setCustomView(R.layout.view_tab_grape)
            }
        }
    }
}
