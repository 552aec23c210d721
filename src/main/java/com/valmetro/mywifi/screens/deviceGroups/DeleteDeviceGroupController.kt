/*
 * Confirmation screen for deleting a device group. The group id comes from the bundle and is
 * passed to a view model built together with the controller. Cancel calls goBack and remove calls
 * removeDeviceGroup. render shows or hides the progress view and writes the group name and a
 * pluralized device count. An EditDeviceGroupNameScreen dialog event opens a delete error dialog
 * whose OK calls dismissWithEvent.
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.RemoveDeviceGroupBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class DeleteDeviceGroupController(args: Bundle) : BaseScreenController<DeleteDeviceGroupViewState, DeleteDeviceGroupViewModel>(args) {

    /**
     * The view model is created when the controller is constructed, so the id has to be in the
     * bundle already, which newInstance ensures.
     */
    override val viewModel = DeleteDeviceGroupViewModel(args.getString(DEVICE_GROUP_ID, ""))

    private var viewBinding: RemoveDeviceGroupBinding? = null
    private var showProgress = false
    private var showToolbar = false
    private var showBackButton = false
    private var progressHolder: ViewHelperBase = ToolbarNameNone()

    companion object {
        // The same key is used by newInstance to write the id and by the viewModel initializer to
        // read it.
        private const val DEVICE_GROUP_ID = "deviceGroupId"

        // The deviceId argument is stored as the group id under DEVICE_GROUP_ID.
        fun newInstance(deviceId: String) =
            DeleteDeviceGroupController(
                Bundle().apply {
                    putString(DEVICE_GROUP_ID, deviceId)
                }
            )
    }

    /**
     * The three flags start false and are not changed here, so interaction, swipe and dialogs all
     * report false.
     */
    override val isInteractive get() = showProgress

    override val isSwipeEnabled get() = showBackButton

    override val isDialogAllowed get() = showToolbar

    override val titleView get() = progressHolder

    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is EditDeviceGroupNameScreen -> showDeleteError()
        }
        super.onDialogShown(type)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = RemoveDeviceGroupBinding.inflate(inflater, container, false)
        viewBinding?.cancelButton?.setOnClickListener {
            viewModel.goBack()
        }
        viewBinding?.removeButton?.setOnClickListener {
            viewModel.removeDeviceGroup()
        }
        return viewBinding!!.root
    }

    /**
     * The binding is released when the view is destroyed, so later render calls skip all view work
     * through the safe calls.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: DeleteDeviceGroupViewState) {
        viewBinding?.progressContent?.apply {
            setVisibleOrGone(viewState.progressVisible)
        }
        showDeviceInfo(viewState.deviceGroupName, viewState.devicesCount)
    }

    private fun showDeviceInfo(name: String, devicesCount: Int) {
        viewBinding?.apply {
            deviceGroupName.setText(name)
            // getQuantityString chooses the plural form from devicesCount and also fills it in as
            // the argument. For example, 1 selects the singular text and 3 the plural text
            // containing 3. If resources is null, null is passed to setText.
            deviceConnected.setText(
                resources?.getQuantityString(
                    R.plurals.profile_devices_connected,
                    devicesCount,
                    devicesCount
                )
            )
        }
    }

    /**
     * OK calls dismissWithEvent, so the screen stays open after a failed delete instead of
     * navigating back.
     */
    private fun showDeleteError() {
        activity?.showErrorDialog(
            R.string.error,
            R.string.delete_device_group_error,
            onClickOk = { viewModel.dismissWithEvent() },
            false,
        )
    }
}
