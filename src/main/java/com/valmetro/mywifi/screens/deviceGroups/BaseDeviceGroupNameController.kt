/*
 * Base controller for screens that name a device group: it inflates the name layout, sends typed
 * text and save taps to its view model, and redraws the input, error text, progress, processing
 * and save button from each view state. Typing goes to viewModel.onNameChanged, which validates
 * the name and pushes a new state, and render then asks viewModel.isValid() whether saving is
 * allowed. Dialog events for the list or name screens open an error dialog whose OK calls
 * viewModel.onCancel. The binding exists only between createView and onDestroy, and every use of
 * it after that is a safe-call no-op.
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.NewDeviceGroupBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

abstract class BaseDeviceGroupNameController<BVM : BaseDeviceGroupNameViewModel>(bundle: Bundle? = null) :
    BaseScreenController<DeviceGroupNameViewState, BVM>(bundle) {

    private var viewBinding: NewDeviceGroupBinding? = null
    /**
     * These flags start false and are not changed here, so isInteractive and isDialogAllowed
     * report false unless a subclass changes that behaviour.
     */
    private var showToolbar = false
    private var showBackButton = false
    private var progressHolder: ViewHelperBase = ToolbarNameNone()

    override val isInteractive get() = showBackButton

    override val isDialogAllowed get() = showToolbar

    override val titleView get() = progressHolder

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = NewDeviceGroupBinding.inflate(inflater, container, false)
        // Listeners are attached only after the binding is assigned, because setListeners reaches
        // the views through viewBinding and would attach nothing if it were still null.
        setListeners()
        return viewBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    open fun showNameError(deviceGroupNameError: DeviceGroupNameError) {
        viewBinding?.profileNameInput?.apply {
            setError(
                when (deviceGroupNameError) {
                    DeviceGroupNameError.NAME_TAKEN -> resources.getString(R.string.renaming_device_group_unique_name)
                    DeviceGroupNameError.EXCEED_LIMIT -> resources.getString(R.string.device_name_length_error)
                    // ACTUAL_NAME and NONE both pass null, which clears any error shown earlier.
                    DeviceGroupNameError.ACTUAL_NAME, DeviceGroupNameError.NONE -> null
                }
            )
        }
    }

    override fun render(viewState: DeviceGroupNameViewState) {
        viewBinding?.apply {
            profileNameInput.editText?.setText(viewState.deviceGroupName)
            progressView.setVisibleOrGone(viewState.progressVisible)
            showNameError(viewState.deviceGroupNameError)
            processingView.setVisibleOrGone(viewState.processing)
            // Enabling reads the view model's current state rather than the viewState argument, so
            // the button is on only when that state has error NONE and a non-empty name.
            saveButton.isEnabled = viewModel.isValid()
        }
    }

    open fun setListeners() {
        viewBinding?.apply {
            (profileNameInput.editText as ValmetroEditText).apply {
                setTextChangedListener { text -> viewModel.onNameChanged(text) }
            }

            saveButton.setOnClickListener {
                viewModel.submit()
            }
        }
    }

    /**
     * A DeviceGroupListScreen event is treated as a rename failure and a DeviceGroupNameScreen
     * event as a create failure; any other type goes only to super.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is DeviceGroupListScreen -> showRenameError()
            is DeviceGroupNameScreen -> {
                viewModel.trackCreateFailure()
                activity?.showErrorDialog(
                    R.string.create_device_group_error_dialog,
                    R.string.error,
                    onClickOk = { viewModel.onCancel() },
                    false,
                )
            }
        }
        super.onDialogShown(type)
    }

    /**
     * The rename error page is tracked before the dialog opens, and its OK dismisses the dialog
     * and navigates back through onCancel.
     */
    private fun showRenameError() {
        viewModel.trackRenameError()
        activity?.showErrorDialog(
            R.string.error,
            R.string.renaming_device_group_error,
            onClickOk = { viewModel.onCancel() },
            false,
        )
    }
}
