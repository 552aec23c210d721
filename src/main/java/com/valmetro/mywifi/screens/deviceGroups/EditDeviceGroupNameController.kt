/*
 * Hosts the rename screen for one device group and builds its EditDeviceGroupNameViewModel from
 * the id stored in the argument Bundle. createView inflates the binding and wires the listeners.
 * Typing is passed to onNameChanged and the save button calls submit. render copies each view
 * state into the views: name text, progress visibility, error message and whether save is enabled.
 * The binding is dropped in onDestroyView, and after that render and showNameError do nothing.
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RenameDeviceGroupBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ValmetroEditText

class EditDeviceGroupNameController(args: Bundle) : BaseDeviceGroupNameController<EditDeviceGroupNameViewModel>() {
    companion object {
        fun newInstance(deviceId: String): EditDeviceGroupNameController {
            val args = Bundle()
            // This key must match the one read when the view model is built below.
            args.putString("deviceGroupId", deviceId)

            return EditDeviceGroupNameController(args)
        }
    }
    private var viewBinding: RenameDeviceGroupBinding? = null
    override val viewModel: EditDeviceGroupNameViewModel =
        EditDeviceGroupNameViewModel(args.getString("deviceGroupId", ""))

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = RenameDeviceGroupBinding.inflate(inflater, container, false)
        // Must come after the assignment above, since setListeners does nothing while viewBinding
        // is null.
        setListeners()
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun showNameError(deviceGroupNameError: DeviceGroupNameError) {
        viewBinding?.profileNameTextInput?.let { input ->
            val message: String? = when (deviceGroupNameError) {
                DeviceGroupNameError.NONE -> null
                // ACTUAL_NAME clears the message just as NONE does; whether save is allowed is
                // left to isValid in render.
                DeviceGroupNameError.ACTUAL_NAME -> null
                DeviceGroupNameError.NAME_TAKEN -> input.resources.getString(R.string.renaming_device_group_unique_name)
                DeviceGroupNameError.EXCEED_LIMIT -> input.resources.getString(R.string.device_name_length_error)
            }
            // A null message clears any error shown on the input.
            input.error = message
        }
    }

    override fun render(viewState: DeviceGroupNameViewState) {
        viewBinding?.let { binding ->
            with(binding) {
                profileNameTextInput.editText?.setText(viewState.deviceGroupName)
                progressContent.setVisibleOrGone(viewState.progressVisible)
                showNameError(viewState.deviceGroupNameError)
                // Worked out again on every render from the view model, not from the viewState
                // passed in.
                saveButton.isEnabled = viewModel.isValid()
            }
        }
    }

    override fun setListeners() {
        viewBinding?.let { binding ->
            with(binding) {
                (profileNameTextInput.editText as ValmetroEditText).setTextChangedListener { name ->
                    viewModel.onNameChanged(name)
                }
                saveButton.setOnClickListener {
                    viewModel.submit()
                }
            }
        }
    }
}
