/*
 * Drives the device list screen by inflating its layout, pushing DeviceListViewState into a
 * long-lived DeviceListAdapter, and choosing which panels are visible on each render. Data
 * refreshes only while the view is attached: onAttach starts it and onDetach stops it. Taps in
 * rows, menus, popups and dialogs are forwarded to DeviceListViewModel methods. One-shot
 * ScreenEvents arrive in onDialogShown, where the event type picks the dialog. The binding exists
 * only between onCreateView and onDestroyView, so any read of viewBinding outside that window
 * throws.
 */
package com.valmetro.mywifi.screens.devices.list

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.pause.DeviceStateEvent
import com.valmetro.mywifi.screens.pause.IndexSwapEvent
import com.valmetro.mywifi.screens.pause.PauseResumeEvent
import com.valmetro.mywifi.screens.pause.UnpauseResult
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.utils.ext.isVisible
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showSortingPopup
import com.valmetro.mywifi.utils.ext.showAlert
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.DeviceListBinding

class DeviceListController : BaseScreenController<DeviceListViewState,
        DeviceListViewModel>() {

    private var _viewBinding: DeviceListBinding? = null
    /**
     * Non-null accessor for _viewBinding; it throws NullPointerException if read before
     * onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!
    override val viewModel = DeviceListViewModel()
    private val toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.devices)
    override val titleView: ViewHelperBase get() = toolbarTitle
    override val toolbarIcon: ToolbarIcon get() = ToolbarIcon.Menu
    /**
     * Read once at construction and never recomputed, since it is a val.
     */
    val sortingEnabled = viewModel.shouldShowBoostPrompt()

    /**
     * Built once per controller and kept across view recreations. Its three boolean flags are read
     * from the view model only at construction, so later changes to those values do not reach it.
     */
    private val deviceAdapter = DeviceListAdapter(
        allowPausing = viewModel.isDeviceBoostActive(),
        showPauseIcon = viewModel.isCujoNetwork,
        showPauseProgress =  viewModel.isAuthenticated,
        deviceClick = viewModel::onDeviceClicked,
        devicePauseClick = viewModel::onPauseToggleClicked,
        onIdleDeviceClick = viewModel::onIdleDeviceClicked,
        onLearnHowToConnectToWifiClick = { viewModel.onLearnHowToConnectClicked() },
        showSortingOptions =  { showSortingOptions(it) },
        onPauseWarningDismiss = viewModel::dismiss,
        onPauseWarningDoNotShowAgain = viewModel::doNotShowAgain
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.device_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Evaluated whenever the menu is prepared. Unpause-all stays disabled while the pause
        // warning should be shown.
        menu.findItem(R.id.action_unpause_all).isEnabled = !viewModel.shouldShowPauseWarning()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_unpause_all) {
            // Control still falls through to super, so the returned value comes from the base
            // class even for this handled item.
            viewModel.unpauseAllViaHDM()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _viewBinding = DeviceListBinding.inflate(inflater, container, false).apply {
            // activity!! throws if no activity is attached when the view is created.
            devicesRecycler.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
            devicesRecycler.adapter = deviceAdapter
            unavailableView.modemUnavailableCallUs.setOnClickListener { viewModel.onCallSupportClicked() }
            unavailableView.modemUnavailableSupportShort.setOnClickListener { viewModel.onRequestCallbackClicked() }
            errorUnpauseAll.viewBinding.btnUnpauseAll.setOnClickListener {
                viewModel.onUnpauseAllClicked()
            }
        }
        return viewBinding.root
    }

    override fun onAttach(view: View) {
        // A fresh subscription is made on each attach and handed to addDisposables.
        addDisposables(
            viewBinding.loginCard.clickEvents.subscribe {
                viewModel.onPrimaryActionClicked()
            },
        )
        // Refreshing starts on attach, and onDetach stops it before calling super, so one refresh
        // cycle runs per attachment.
        viewModel.startRefreshingData()
        super.onAttach(view)
    }

    override fun onDetach(view: View) {
        viewModel.stopRefreshingData()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        // Clearing the adapter first detaches the long-lived deviceAdapter from the destroyed
        // RecyclerView. _viewBinding is nulled only after super.onDestroyView returns.
        _viewBinding?.devicesRecycler?.adapter = null
        super.onDestroyView(view)
        _viewBinding = null
    }

    /**
     * IndexSwapEvent supplies the title and message resources as first and second. The OK button
     * of PauseResumeEvent does nothing, and the group dialog and success dialog both navigate
     * back.
     */
    override fun onDialogShown(event: ScreenEvent) {
        // A device whose state is PAUSED failed to unpause, so unpause_error is used; any other
        // state uses pause_error. Both are formatted with the device name, and a null resources
        // yields an empty message.
        when(event){
            is DeviceStateEvent -> activity?.showErrorMessageDialog(
                message = (if (event.state == PauseDeviceState.PAUSED) resources?.getString(R.string.unpause_error, event.deviceName) else resources?.getString(R.string.pause_error, event.deviceName)).orEmpty(),
                titleRes = R.string.oops,
                onCancelCallBack = { viewModel.onUnableToPauseDialogClicked() },
                false,
                false,
            )
            is PauseResumeEvent ->  activity?.showErrorDialog(
                titleRes = R.string.blank,
                messageRes = R.string.pause_current_device_dialog,
                onClickOk = {
                },
                false,
            )
            is UnpauseResult ->  activity?.showSuccessDialog(event.titleRes, event.messageRes, okClick = viewModel::onNavigateBackClicked)
            is GroupDeviceDialog ->  showGroupDeviceDialog(event.typeDialog)
            is IndexSwapEvent -> activity?.showErrorDialog(
                titleRes = event.first,
                messageRes = event.second,
                onClickOk = { viewModel.onNavigateBackClicked() },
                false,
            )
        }
    }

    override fun render(viewState: DeviceListViewState) {
        setHasOptionsMenu(viewState.showUnPauseAllMenu)
        viewBinding.devicesLoading.setVisibleOrGone(viewState.loading)
        // Example: not loading, authenticated, no filtered devices, loadingError true and no
        // unpause-all error shows this view. Any one of those conditions failing hides it.
        viewBinding.unavailableView.root.setVisibleOrGone(
            !viewState.loading && viewState.filteredDevices.isEmpty() && viewState.loadingError && !viewState.showErrorUnPauseAllView && viewModel.isAuthenticated,
        )
        // The card is hidden when the user is authenticated, when unauthenticatedInfo is null, or
        // when any item has type 1 or 2. This must run before the recycler check below, which
        // reads the card's visibility.
        viewBinding.loginCard.setGoneIf(viewModel.isAuthenticated || viewState.unauthenticatedInfo == null || viewState.filteredDevices.any{ item -> item.type == 1 || item.type == 2 })
        // The recycler needs a non-empty list, no loading, no unpause-all error and a hidden login
        // card. Example: an unauthenticated user with only type-0 items and non-null info keeps
        // the card visible and the recycler gone.
        viewBinding.devicesRecycler.setVisibleOrGone(
            !viewState.loading && viewState.filteredDevices.isNotEmpty() && !viewState.showErrorUnPauseAllView && !viewBinding.loginCard.isVisible(),
        )
        viewBinding.errorUnpauseAll.setVisibleOrGone(viewState.showErrorUnPauseAllView)
        viewBinding.errorUnpauseAll.setBody(viewState.msgErrorUnPauseView)
        viewBinding.errorUnpauseAll.setLoading(viewState.unPauseAllInProgress)

        // The full filtered list is passed on every render, so every row is rebound each time.
        deviceAdapter.setDevices(viewState.filteredDevices)
        // Card text is set only for unauthenticated users, and any missing field becomes an empty
        // string.
        if(!viewModel.isAuthenticated)
        {
            viewBinding.loginCard.setContent(
                viewState.unauthenticatedInfo?.title.orEmpty(),
                viewState.unauthenticatedInfo?.body.orEmpty(),
                viewState.unauthenticatedInfo?.primaryActionText.orEmpty(),
            )
        }
        viewBinding.unavailableView.modemUnavailableSupportShort.setVisibleOrGone(viewModel.isBcLinkProvider)
    }

    /**
     * Assumes that deviceListSubject currently holds a FullDeviceListData. The value is cast four
     * times to read the active sort choice and the filter switches. When the popup is confirmed,
     * its four chosen values go straight to filterAndSortDevices.
     */
    private fun showSortingOptions(view: View) {
        val popupMenu = PopupMenu(view.context, view)
        // The sort click is tracked before the popup is shown, whether or not the user then picks
        // an option.
        viewModel.analyticsService.trackAction(AnalyticsAction.SORT_DEVICE_CLICK_EVENT, AnalyticsPage.DEVICES)
        view.showSortingPopup(
            ivSort = view,
            currentActiveSortingChoice = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).sortIdleDevices,
            currentProfileDevicesCheck = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).isProfileDeviceFilterOn,
            currentRecommendationCheck = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).isRecommendationFilterOn,
            isRecommendationSwitchEnabled = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).isRecommendationOnlyFilterEnabled,
            sortDevices = { selectedOption, isProfileOwner, isRecommendationOn, filterTypeRecommendationOnly ->
                viewModel.filterAndSortDevices(
                    selectedOption,
                    isProfileOwner,
                    isRecommendationOn,
                    filterTypeRecommendationOnly,
                )
            },
        )
    }

    /**
     * Confirm and cancel both navigate back, so the screen is left however the alert is dismissed.
     */
    private fun showGroupDeviceDialog(typeDialog: GroupDeviceDialog.GroupDeviceDialogType) {
        activity?.showAlert(
            alertTitle = getGroupDeviceTitle(typeDialog),
            alertMessage = getGroupDeviceMessage(typeDialog),
            okLabelRes = R.string.ok,
            okCallback = { viewModel.onNavigateBackClicked() },
            cancelCallback = { viewModel.onNavigateBackClicked() },
        )

    }

    /**
     * Only the two DEVICES_LIMIT types produce text, and every other type gives an empty string. A
     * null applicationContext also yields an empty string through orEmpty.
     */
    private fun getGroupDeviceMessage(typeDialog: GroupDeviceDialog.GroupDeviceDialogType): String {
        return when (typeDialog) {
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB -> {
                applicationContext?.getString(R.string.device_pause_limit_information_message_for_hub).orEmpty()
            }
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_T3200 -> {
                applicationContext?.getString(R.string.device_pause_limit_information_message_for_t3200).orEmpty()
            }
            else -> ""
        }
    }
    /**
     * Every branch, including else, returns R.string.error, so the title is the same for all
     * dialog types.
     */
    private fun getGroupDeviceTitle(typeDialog: GroupDeviceDialog.GroupDeviceDialogType): Int {
        return when (typeDialog) {
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB -> R.string.error
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_T3200-> {
                R.string.error
            }
            else -> R.string.error
        }
    }
}
