/*
 * Drives the screen that names and creates a new profile for one device. The Factory packs the
 * device id, profile name and MAC into a Bundle, and the controller reads them back to build its
 * CreateProfileViewModel. Text edits and save clicks go to the view model. Each state it emits
 * comes back through render, which refreshes the name field, the progress overlay, the name error
 * and the save button. The binding exists only between createView and onDestroyView, and render
 * and the listeners rely on it with !!.
 */
package com.valmetro.mywifi.screens.devices.createprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupNameError
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.NewDeviceGroupBinding

class CreateProfileController(args: Bundle) : BaseScreenController<CreateProfileViewState, CreateProfileViewModel>(args) {
    companion object Factory {
        fun newInstance(deviceId: String, deviceProfileName: String, mac: String): CreateProfileController {

            // The keys written here must match the ones read when viewModel is built; a missing
            // key reads back as an empty string.
            val bundle = Bundle()
            bundle.putString("deviceIdKey", deviceId)
            bundle.putString("deviceProfileName", deviceProfileName)
            bundle.putString("deviceMacAddressKey", mac)
            return CreateProfileController(bundle)
        }
    }

    //region abstract Fields
    override val viewModel: CreateProfileViewModel = CreateProfileViewModel(
        args.getString("deviceIdKey", ""),
        args.getString("deviceProfileName", ""),
        args.getString("deviceMacAddressKey", ""))

    /**
     * Held in a field so that titleView returns the same instance every time.
     */
    private val toolbarTitle: ViewHelperBase = ToolbarNameNone()

    override val layoutRes: Int get() = R.string.cancel

    override val toolbarIcon: ToolbarIcon get() = ToolbarIcon.Back

    override val titleView: ViewHelperBase get() = toolbarTitle

    override val isStateKept get() = true

    override val isDialogAllowed: Boolean get() = false

    override val isInteractive: Boolean get() = false
//endregion

    private var viewBinding: NewDeviceGroupBinding? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = NewDeviceGroupBinding.inflate(inflater, container, false)

        // Sets the label of the overlay that render shows while a save request runs.
        viewBinding!!.processingView.viewBinding!!.progressLabel.setText(R.string.dialog_creating)
        viewBinding!!.saveButton.setText(R.string.save)
        // Listeners are attached only after viewBinding is assigned, because setListeners
        // dereferences it with !!.
        setListeners()
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared so the destroyed view is not held; render or setListeners called after this
        // point would throw.
        viewBinding = null
    }

    /**
     * The cast requires the input's edit text to be a ValmetroEditText. Every text change is
     * validated by the view model, which emits a new state back to render.
     */
    private fun setListeners() {
        (viewBinding!!.profileNameInput.editText as ValmetroEditText).setTextChangedListener { newName ->
            viewModel.onDeviceGroupNameChanged(newName)
        }
        viewBinding!!.saveButton.setOnClickListener {
            viewModel.onSaveClicked()
        }
    }

    override fun onReload() {
        viewModel.onCancel()
    }

    override fun render(viewState: CreateProfileViewState) {
        // The field is refilled from state on every render, so it shows the name the view model
        // holds.
        viewBinding!!.profileNameInput.editText?.setText(viewState.deviceGroupName)
        viewBinding!!.processingView.setVisibleOrGone(viewState.progressVisible)
        showNameError(viewState.deviceGroupNameError)
        // Read from the view model rather than from viewState. Save stays disabled while progress
        // shows, while the name has an error, or while the name is empty.
        viewBinding!!.saveButton.isEnabled = viewModel.isSaveEnabled()
    }

    private fun showNameError(error: DeviceGroupNameError) {
        val input = viewBinding!!.profileNameInput
        // ACTUAL_NAME and NONE map to null, which clears any error shown earlier on the input.
        val message = when (error) {
            DeviceGroupNameError.NAME_TAKEN -> input.resources.getString(R.string.renaming_device_group_unique_name)
            DeviceGroupNameError.EXCEED_LIMIT -> input.resources.getString(R.string.device_name_length_error)
            DeviceGroupNameError.ACTUAL_NAME,
            DeviceGroupNameError.NONE -> null
        }
        input.error = message
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Only a CreateProfileScreen event opens the error dialog; dismissing it calls
        // onErrorDismissed, which emits DismissEvent.
        if (type is CreateProfileScreen) {
            activity?.showErrorDialog(R.string.error,
                R.string.create_device_group_error_dialog,
                { viewModel.onErrorDismissed() },
                false)
        }

        // Every event, including one handled above, still reaches the base handler.
        super.onDialogShown(type)
    }
}
