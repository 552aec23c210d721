/*
 * Screen controller for the idle-devices list. It inflates a vertical RecyclerView backed by
 * IdleDevicesAdapter, renders loading and device-list state from IdleDeviceListViewModel, and
 * turns screen events into dialogs. Row taps, pause toggles and the sort header are sent to the
 * view model through lambdas given to the adapter. Data refresh runs between onAttach and
 * onDetach. The view binding exists only between createView and onDestroyView, and render
 * dereferences it, so render must run only in that window.
 */
package com.valmetro.mywifi.screens.devices.idle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.IdleDevicesBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.pause.DeviceStateEvent
import com.valmetro.mywifi.screens.pause.PauseResumeEvent
import com.valmetro.mywifi.screens.pause.UnpauseResult
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.GroupDeviceDialog.GroupDeviceDialogType
import com.valmetro.mywifi.service.IntPair
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showAlertDialog
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.utils.ext.showSimpleSortPopup
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class IdleDeviceListController : BaseScreenController<IdleDeviceListViewState, IdleDeviceListViewModel>() {

    /**
     * Set in createView and cleared in onDestroyView; render reads it with !!, so render throws if
     * called outside that span.
     */
    private var viewBinding: IdleDevicesBinding? = null

    override val viewModel = IdleDeviceListViewModel()

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.idle_device)

    override val isStateKept: Boolean = false

    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Back

    override val isToolbarVisible = true

    val bottomNavigationEnabled = false

    /**
     * Built once when the controller is created, so the two view model flags are read only at that
     * moment and are not re-read on later renders.
     */
    private val devicesAdapter = IdleDevicesAdapter(
        viewModel.isCujoEnabled(),
        viewModel.isAuthenticated(),
        { viewModel.openDeviceDetails(it) },
        { viewModel.onPauseToggleClicked(it) },
        { showSortingOptions(it) }
    )

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = IdleDevicesBinding.inflate(inflater, container, false)
        viewBinding = binding
        // activity!! means view creation needs an attached activity.
        binding.devicesRecycler.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        binding.devicesRecycler.adapter = devicesAdapter
        return binding.root
    }

    override fun onDestroyView(view: View) {
        // The adapter is detached from the RecyclerView before the base teardown, and the binding
        // is nulled only after that teardown.
        viewBinding?.devicesRecycler?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun onAttach(view: View) {
        // Refreshing starts before the base attach handling and stops in onDetach, so
        // polling runs only while the view is visible.
        viewModel.startRefreshingData()
        super.onAttach(view)
    }

    override fun onDetach(view: View) {
        viewModel.stopRefreshingData()
        super.onDetach(view)
    }

    override fun render(viewState: IdleDeviceListViewState) {
        with(viewBinding!!) {
            devicesLoading.setVisibleOrGone(viewState.loading)
            // When loading is false and the list is empty, both the spinner and the list are
            // hidden.
            devicesRecycler.setVisibleOrGone(!viewState.loading && viewState.devices.isNotEmpty())
        }
        // The adapter gets the list on every render, even while loading is true.
        devicesAdapter.setDevices(viewState.devices)

    }

    /**
     * Only the two device-limit types get a message; any other type, or a null applicationContext,
     * yields an empty string.
     */
    private fun getDeviceLimitMessage(type: GroupDeviceDialogType): String {
        return when (type) {
            GroupDeviceDialogType.DEVICES_LIMIT_T3200 -> applicationContext?.getString(R.string.device_pause_limit_information_message_for_t3200)
            GroupDeviceDialogType.DEVICES_LIMIT_HUB -> applicationContext?.getString(R.string.device_pause_limit_information_message_for_hub)
            else -> ""
        } ?: ""
    }

    /**
     * Every branch returns R.string.error, so the title is the same for all types.
     */
    @StringRes private fun getErrorTitle(type: GroupDeviceDialogType): Int {
        return when (type) {
            GroupDeviceDialogType.DEVICES_LIMIT_T3200 -> R.string.error
            GroupDeviceDialogType.DEVICES_LIMIT_HUB -> R.string.error
            else -> R.string.error
        }
    }

    /**
     * Tapping outside cannot dismiss the dialog, and OK goes back through the view model.
     */
    private fun showGroupDeviceDialog(type: GroupDeviceDialogType) {
        activity?.let {
            it.showAlertDialog(
                message = getDeviceLimitMessage(type),
                title = getErrorTitle(type),
                onOK = { viewModel.onBackClicked() },
                cancelOnTap = false,
            )
        }
    }

    private fun showSortingOptions(view: View) {
        viewModel.analyticsService.trackAction(AnalyticsAction.SORT_DEVICE_CLICK_EVENT, AnalyticsPage.IDLE_DEVICES)
        // Reads the current sort choice straight from the service's subject; !! throws if the
        // subject holds no value yet.
        val sortedListData = viewModel.deviceListService.deviceListSubject.value!!.sortIdleDevices
        view.showSimpleSortPopup(
            ivSort = view,
            currentActiveSortingChoice = sortedListData,
            sortDevices = { id ->
                viewModel.sortDevices(id)
            }
        )
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Each recognised event type maps to one dialog; any other event is ignored.
        when (type) {
            is DeviceStateEvent -> {
                activity?.let {
                    it.showErrorMessageDialog(
                        message =
                        when(type.state) {
                            // A device in PAUSED state gets the unpause error text and any other
                            // state gets the pause error text, each formatted with
                            // type.deviceName; null resources give an empty message.
                            PauseDeviceState.PAUSED -> resources?.getString(R.string.unpause_error, type.deviceName) ?: ""
                            else -> resources?.getString(R.string.pause_error, type.deviceName) ?: ""
                        },
                        titleRes = R.string.oops,
                        onCancelCallBack = { viewModel.onUnablePauseDialogClicked() },
                        false,
                        false
                    )
                }
            }
            is PauseResumeEvent -> {
                activity?.let {
                    // Informational dialog whose OK callback is empty.
                    it.showErrorDialog(
                        titleRes = R.string.blank,
                        messageRes = R.string.pause_current_device_dialog,
                        onClickOk = {},
                        false
                    )
                }
            }
            is UnpauseResult -> {
                activity?.let {
                    it.showSuccessDialog(
                        headerRes = R.string.success,
                        descriptionRes = R.string.unpause_all_success_message,
                        okClick = {
                            viewModel.onBackClicked()
                        })
                }
            }
            is GroupDeviceDialog -> {
                // type.typeDialog selects the limit message that showGroupDeviceDialog shows.
                showGroupDeviceDialog(type.typeDialog)
            }
            is IntPair -> {
                activity?.let {
                    // The pair's first value is the description resource and its second value is
                    // the header.
                    it.showSuccessDialog(headerRes = type.second, descriptionRes = type.first, okClick = {

                        viewModel.onBackClicked()
                    })
                }
            }

            else -> {}
        }
    }
}
