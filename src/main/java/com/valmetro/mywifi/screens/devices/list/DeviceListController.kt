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
import com.valmetro.mywifi.utils.ext.showUnpauseResultDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.DeviceListBinding

class DeviceListController : BaseScreenController<DeviceListViewState,
        DeviceListViewModel>() {

    private var _viewBinding: DeviceListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!
    override val viewModel = DeviceListViewModel()
    private val toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.devices)
    override fun getToolbarTitle(): ViewHelperBase = toolbarTitle
    override val toolbarIcon: ToolbarIcon get() = ToolbarIcon.Menu
    /**
     * Evaluated once when the controller is constructed, so later changes in the view model are
     * not picked up here.
     */
    override val sortingEnabled = viewModel.shouldShowBoostPrompt()

    private val deviceAdapter = DeviceListAdapter(
        isDeviceBoostActive = viewModel.isDeviceBoostActive,
        isCujoNetwork = viewModel.isCujoNetwork,
        isUnAuthenticated =  viewModel.isAuthenticated,
        deviceClickListener = viewModel::onDeviceClicked,
        devicePauseListener = viewModel::onPauseToggleClicked,
        idleDeviceClickListener = viewModel::onIdleDeviceClicked,
        onLearnMoreClick = { viewModel.onLearnHowToConnectClicked() },
        sortingClickListener =  { showSortingOptions(it) },
        onPauseWarningDismissed = viewModel::onPauseWarningDismissed,
        onPauseWarningDoNotShowAgain = viewModel::onPauseWarningDoNotShowAgain
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.device_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Unpause-all stays disabled while the pause warning is still due to be shown.
        menu.findItem(R.id.action_unpause_all).isEnabled = !viewModel.shouldShowPauseWarning()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_unpause_all) {
            viewModel.unpauseAllViaHdm()
        }
        // Always defers to the superclass, so the item is reported as handled only if the
        // superclass says so.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _viewBinding = DeviceListBinding.inflate(inflater, container, false).apply {
            devicesRecycler.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
            devicesRecycler.adapter = deviceAdapter
            unavailableView.supportButton.setOnClickListener { viewModel.onCallSupportClicked() }
            unavailableView.requestButton.setOnClickListener { viewModel.onRequestCallbackClicked() }
            errorUnpauseAll.viewBinding.errorUnpauseButton.setOnClickListener {
                viewModel.onUnpauseAllClicked()
            }
        }
        return viewBinding.root
    }

    override fun onAttachView(view: View) {
        addDisposables(
            viewBinding.cardLogin.clickEvents.subscribe {
                viewModel.onLogin()
            },
        )
        // Refreshing runs only while the view is attached and is stopped in onDetachView, keeping
        // polling tied to visibility.
        viewModel.startRefreshingData()
        super.onAttachView(view)
    }

    override fun onDetachView(view: View) {
        viewModel.stopRefreshingData()
        super.onDetachView(view)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared after the superclass teardown so the binding is not held past the view's
        // lifetime.
        _viewBinding = null
    }

    override fun onDialogShown(event: ScreenEvent) {
        when(event){
            is DeviceStateEvent -> activity?.showErrorMessageDialog(
                errorListMessage = (if (event.state == PauseDeviceState.PAUSED) resources?.getString(R.string.unpause_error, event.deviceName) else resources?.getString(R.string.pause_error, event.deviceName)).orEmpty(),
                dialogTitle = R.string.oops,
                onDismiss = { viewModel.onUnableToPauseDialogClicked() },
                false,
                false,
            )
            is PauseResumeEvent ->  activity?.showErrorDialog(
                dialogTitle = R.string.blank,
                message = R.string.pause_current_device_dialog,
                onDismiss = {
                },
                false,
            )
            is UnpauseResult ->  activity?.showUnpauseResultDialog(event.titleRes, event.messageRes, iconVisibility = 4, onDismiss = viewModel::onNavigateBackClicked)
            is GroupDeviceDialog ->  showGroupDeviceDialog(event.typeDialog)
            is IndexSwapEvent -> activity?.showErrorDialog(
                dialogTitle = event.first,
                message = event.second,
                onDismiss = { viewModel.onNavigateBackClicked() },
                false,
            )
        }
    }

    override fun render(viewState: DeviceListViewState) {
        setOptionsMenuEnabled(viewState.isShowUnPauseAllMenu)
        viewBinding.devicesLoading.setVisibleOrGone(viewState.isLoading)
        // The unavailable panel only shows for a signed-in user whose load failed with nothing to
        // list and no unpause-all error already on screen.
        viewBinding.unavailableView.root.setVisibleOrGone(
            !viewState.isLoading && viewState.filteredDevices.isEmpty() && viewState.isLoadingError && !viewState.isShowErrorUnPauseAllView && viewModel.isAuthenticated,
        )
        // The login card is hidden once signed in, when there is no sign-in content, or when any
        // row has type 1 or 2.
        viewBinding.cardLogin.setGoneIf(viewModel.isAuthenticated || viewState.unauthenticatedInfo == null || viewState.filteredDevices.any{ item -> item.type == 1 || item.type == 2 })
        // Depends on cardLogin having already been toggled above, so the card and the list are
        // never shown together.
        viewBinding.devicesRecycler.setVisibleOrGone(
            !viewState.isLoading && viewState.filteredDevices.isNotEmpty() && !viewState.isShowErrorUnPauseAllView && !viewBinding.cardLogin.isVisible,
        )
        viewBinding.errorUnpauseAll.setVisibleOrGone(viewState.isShowErrorUnPauseAllView)
        viewBinding.errorUnpauseAll.setBody(viewState.msgErrorUnPauseView)
        viewBinding.errorUnpauseAll.setLoading(viewState.isUnPauseAllInProgress)

        // The adapter is fed on every render, even when the recycler itself is hidden.
        deviceAdapter.setDevices(viewState.filteredDevices)
        // Sign-in card text is filled only for unauthenticated users; missing fields become empty
        // strings.
        if(!viewModel.isAuthenticated)
        {
            viewBinding.cardLogin.setContent(
                viewState.unauthenticatedInfo?.title.orEmpty(),
                viewState.unauthenticatedInfo?.body.orEmpty(),
                viewState.unauthenticatedInfo?.primaryActionText.orEmpty(),
            )
        }
        // The callback button is shown only for the provider flagged by isBcLinkProvider.
        viewBinding.unavailableView.requestButton.setVisibleOrGone(viewModel.isBcLinkProvider)
    }

    private fun showSortingOptions(view: View) {
        val popupMenu = PopupMenu(view.context, view)
        viewModel.analyticsService.trackAction(AnalyticsAction.SORT_DEVICE_CLICK_EVENT, AnalyticsPage.DEVICES)
        // Each flag reads the current list value and casts it to FullDeviceListData; any other
        // value type makes the cast throw.
        view.showSortingPopup(
            anchorView = view,
            sortSelected = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).sortRecentDevices,
            isDeviceOnlyProfile = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).profileDeviceFilterOn,
            isDeviceRecommendationOnly = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).recommendationFilterOn,
            isDeviceRecommendationEnabled = (viewModel.deviceListService.deviceListSubject.value as FullDeviceListData).recommendationOnlyFilterEnabled,
            onSortOptions = { selectedOption, isProfileOwner, isRecommendationOn, filterTypeRecommendationOnly ->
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
     * Both confirming and dismissing navigate back, so the user always leaves the screen after
     * this alert.
     */
    private fun showGroupDeviceDialog(typeDialog: GroupDeviceDialog.GroupDeviceDialogType) {
        activity?.showAlert(
            false,
            title = getGroupDeviceTitle(typeDialog),
            msg = getGroupDeviceMessage(typeDialog),
            btnYes = R.string.ok,
            onPressYes = { viewModel.onNavigateBackClicked() },
            onPressNoOrDismiss = { viewModel.onNavigateBackClicked() },
        )
    }

    /**
     * Only the two device-limit types have text; any other type gives an empty message.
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
     * All types currently map to the same error title.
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
