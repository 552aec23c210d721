/*
 * Runs the device details screen: it builds its view model from the "id" argument, routes every
 * adapter callback and dialog button back to that view model, and draws view states into a list
 * with progress and not-found overlays. Screen events arrive through onDialogShown, which picks a
 * dialog by the event's runtime type. The view binding exists only between createView and
 * onDestroyView, so render and anything else that touches viewBinding must run inside that window.
 * Each dialog needs an attached activity; when the controller has none, the dialog is silently
 * skipped.
 */
package com.valmetro.mywifi.screens.devices.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.account.BaseScreenController
import app.account.ScreenEvent

import app.ui.binding.ScreenDeviceDetailsBinding

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.pause.DeviceStateEvent
import com.valmetro.mywifi.screens.pause.PauseResumeEvent
import com.valmetro.mywifi.screens.pause.UnpauseResult
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.GroupDeviceDialog.GroupDeviceDialogType
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.service.IntPair
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showAlertDialog
import com.valmetro.mywifi.utils.ext.showConfirmationDialog

import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.utils.ext.showRenameForgotPopup
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class DeviceDetailsController(args: Bundle) :
    BaseScreenController<DeviceDetailsViewState, DeviceDetailsViewModel>(args) {

    private var showToolbar: Boolean = false
    private var showBottomBar: Boolean = false

    /**
     * Holds a value only while the view exists; the non-null accessor below throws if it is read
     * before createView or after onDestroyView.
     */
    private var _viewBinding: ScreenDeviceDetailsBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Assigned once in init from the bundle's device id; getViewModel exposes the same instance
     * for the adapter lambdas and dialog callbacks.
     */
    override val viewModel: DeviceDetailsViewModel
    val getViewModel: DeviceDetailsViewModel
        get() = viewModel

    private val detailAdapter: DeviceDetailsAdapter
    private var toolbarConfig: ViewHelperBase

    init {
        // If the bundle has no "id" key, the default given here is used as the device id.
        val deviceId = args.getString("id", "")
        viewModel = DeviceDetailsViewModel(deviceId)
        toolbarConfig = ToolbarNameInt(R.string.device_details)

        // The adapter starts with an empty list that render fills later. isCujoDevice() and
        // isAuthenticated() are read once here, so later changes to them never reach the adapter.
        // A null recommendation link is passed on as an empty string, because
        // onRecommendationClicked takes a non-null one.
        detailAdapter = DeviceDetailsAdapter(arrayListOf(),
            { getViewModel.onDeviceSettingsClicked() },
            { isPrimary, deviceId, view ->
                showMenuOptions(isPrimary, deviceId, view)
            },
            { subSection ->
                getViewModel.onAddToProfileClicked(
                    subSection.profileId,
                    subSection.profileName,
                    subSection.title,
                    subSection.deviceId,
                    subSection.mac
                )
            },
            { getViewModel.onLinkProviderClicked() },
            { productType, hardwareType, linkSystemUrl ->
                getViewModel.onRecommendationClicked(
                    productType,
                    hardwareType,
                    linkSystemUrl ?: ""
                )
            },
            getViewModel.isCujoDevice(),
            { subSsection -> getViewModel.onSubSectionClicked(subSsection) },
            getViewModel.isAuthenticated(),
            { deviceName, deviceMac ->
                getViewModel.onTroubleshootClicked(
                    deviceName, deviceMac
                )
            })
    }

    /**
     * Builds the dialog text for a group pause or unpause result. The two DEVICES_PROBLEM types
     * list every device on its own line, each followed by a newline; for example ["TV", "Phone"]
     * becomes "TV\nPhone\n" inside the format string. The two CUJO types insert profileName
     * instead. Any type not listed here gives an empty message.
     */
    private fun groupDeviceMessage(
        type: GroupDeviceDialogType,
        list: List<String>,
        profileName: String
    ): String {
        // Without an attached activity there is no context for resources, so the message is empty.
        val ctx = activity ?: return ""
        return when (type) {
            GroupDeviceDialogType.DEVICES_LIMIT_T3200 -> ctx.getString(R.string.device_pause_limit_information_message_for_t3200)
            GroupDeviceDialogType.DEVICES_LIMIT_HUB -> ctx.getString(R.string.device_pause_limit_information_message_for_hub)
            GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE -> ctx.getString(
                R.string.device_pause_error_some_devices_message,
                list.joinToString(separator = "") { it + "\n" }
            )

            GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE -> ctx.getString(
                R.string.device_unpause_error_some_devices_message,
                list.joinToString(separator = "") { it + "\n" }
            )

            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE -> {
                ctx.getString(R.string.unpause_error, profileName)
            }

            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE -> {
                ctx.getString(R.string.pause_error, profileName)
            }

            else -> ""
        }
    }

    /**
     * Only the two CUJO problem types get the "oops" title; every other type, including the limit
     * notices, uses the generic error title.
     */
    private fun groupDeviceTitle(type: GroupDeviceDialogType): Int {
        return when (type) {
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE,
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE -> R.string.oops

            else -> R.string.error
        }
    }

    /**
     * Cancel reports the cancellation and then a dismissal. Confirm reports the confirmation and
     * then starts forgetting this deviceId, so no separate dismissal call is made on that path.
     */
    private fun showForgotDialog(deviceId: String) {
        activity?.let { activity ->
            activity.showConfirmationDialog(
                title = activity.getString(R.string.device_forgot_confirmation_title),
                message = activity.getString(R.string.device_forgot_confirmation_message),
                noTitle = R.string.cancel,
                yesTitle = R.string.forgot_device,
                noSelected = {
                    getViewModel.onForgetDeviceCancelled()
                    getViewModel.onDialogDismissed()
                },
                yesSelected = {
                    getViewModel.onForgetDeviceConfirmed()
                    getViewModel.forgotDevice(deviceId)
                })
        }
    }

    /**
     * Each exit path reports something different: cancel reports a plain dismissal, while close
     * reports onForgetDeviceFailureDismissed.
     */
    private fun showForgotDeviceError() {
        activity?.let { activity ->
            val errorMessage = activity.getString(R.string.error_something_went_wrong_try_later)
            activity.showErrorMessageDialog(errorMessage, R.string.oops,
                onCancelCallBack = {
                    getViewModel.onDialogDismissed()
                },
                isCancelButtonEnabled = true,
                onCloseCallBack = {
                    getViewModel.onForgetDeviceFailureDismissed()
                }
            )
        }
    }

    private fun showGroupDeviceDialog(
        type: GroupDeviceDialogType,
        list: List<String>,
        profileName: String
    ) {
        // Message and title are computed before the activity check; with no activity the message
        // is already empty and no dialog is shown.
        val message = groupDeviceMessage(type, list, profileName)
        val title = groupDeviceTitle(type)
        activity?.let { activity ->
            activity.showAlertDialog(
                message = message,
                title = title,
                onOK = {
                    getViewModel.onDialogDismissed()
                },
                cancelOnTap = false)
        }
    }

    companion object

    /**
     * The popup's first action opens device settings, the same target as the adapter's settings
     * callback; the second action passes this deviceId to the forget flow.
     */
    private fun showMenuOptions(
        isPrimary: Boolean,
        deviceId: String,
        view: View
    ) {
        view.showRenameForgotPopup(
            isPrimary,
            { getViewModel.onDeviceSettingsClicked() },
            { getViewModel.onForgetDeviceClicked(deviceId) })
    }

    /**
     * The branches are checked in order and the first type that matches wins; an event of any
     * other type is ignored. Each branch shows its dialog only if an activity is attached.
     */
    override fun onDialogShown(type: ScreenEvent) {
        if (type is DeviceIdEvent) {
            showForgotDialog(type.deviceId)
        } else if (type is DeviceDetailsScreen) {
            showForgotDeviceError()
        } else if (type is DeviceStateEvent) {
            activity?.let { activity ->
                val message = if (type.state == PauseDeviceState.PAUSED) {
                    // If resources is null the message falls back to an empty string, but the
                    // dialog is still shown.
                    resources?.getString(R.string.unpause_error, type.deviceName) ?: ""
                } else {
                    resources?.getString(R.string.pause_error, type.deviceName) ?: ""
                }

                // Both the cancel and close buttons are turned off here, so only the callback
                // passed in can report back, through onUnableToPauseDialogClicked.
                activity.showErrorMessageDialog(message, R.string.oops,
                    onCancelCallBack = {
                        getViewModel.onUnableToPauseDialogClicked()
                    },
                    isCancelButtonEnabled = false,
                    isCloseButtonVisible = false,
                )
            }
        } else if (type is PauseResumeEvent) {
            // The OK action is empty, so the view model gets no dismissal for this dialog.
            activity?.let { activity ->
                activity.showErrorDialog(
                    titleRes = R.string.blank,
                    messageRes = R.string.pause_current_device_dialog,
                    onClickOk = { },
                    false)
            }
        } else if (type is UnpauseResult) {
            activity?.let { activity ->
                activity.showSuccessDialog(
                    headerRes = R.string.success,
                    descriptionRes = R.string.unpause_all_success_message,
                    okClick = {
                        getViewModel.onDialogDismissed()
                    })
            }
        } else if (type is GroupDeviceDialog) {
            showGroupDeviceDialog(type.typeDialog, type.devicesList, type.profileName)
        } else if (type is IntPair) {
            activity?.let { activity ->
                activity.showSuccessDialog(
                    headerRes = type.first,
                    descriptionRes = type.second,
                    okClick = {
                        getViewModel.onDialogDismissed()
                    })
            }
        }
    }

    override val isInteractive: Boolean get() {
        return showBottomBar
    }

    override val isDialogAllowed: Boolean get() {
        return showToolbar
    }

    override val titleView: ViewHelperBase get() {
        return toolbarConfig
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The layout is inflated without attaching it to the container, and the adapter created in
        // init is attached to the list before the root is returned.
        _viewBinding = ScreenDeviceDetailsBinding.inflate(inflater, container, false)
        viewBinding.deviceDetailList.adapter = detailAdapter
        return viewBinding.root
    }

    /**
     * Clearing the binding after the parent's teardown drops the view references; any later use of
     * viewBinding throws until createView runs again.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        _viewBinding = null
    }

    /**
     * States are ignored while the view model is inactive. The adapter always receives the new
     * items, but the list is shown only when there are items and the details were found, so the
     * not-found layout and a list are never visible together.
     */
    override fun render(viewState: DeviceDetailsViewState) {
        if (getViewModel.active) {
            viewBinding.progressContent.setVisibleOrGone(viewState.loading)
            viewBinding.noDetailLayout.root.setVisibleOrGone(viewState.detailsNotFound)
            val isEmpty = viewState.detailItems.isEmpty()
            detailAdapter.updateItems(viewState.detailItems)
            viewBinding.deviceDetailList.setVisibleOrGone(!isEmpty && !viewState.detailsNotFound)
        }
    }
}
