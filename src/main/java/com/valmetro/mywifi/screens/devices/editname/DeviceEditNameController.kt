/*
 * Screen for renaming one device chosen by the id argument. The controller inflates the binding in
 * onCreateView, sends each text edit to nameChange and the save tap to save, and in render redraws
 * the input, progress, save button and length error from each state. The binding exists only from
 * onCreateView to onDestroyView, so render and onViewCreated must run inside that window.
 */
package com.valmetro.mywifi.screens.devices.editname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.hideKeyboardFromView
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showKeyboard
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.DeviceEditNameBinding

class DeviceEditNameController(args: Bundle) : BaseScreenController<DeviceEditNameViewState, DeviceEditNameViewModel>(args) {

    /**
     * A missing id argument becomes an empty string, which the view model compares against device
     * MACs.
     */
    override val viewModel = DeviceEditNameViewModel(args.getString(idKey, ""))

    private var viewBinding: DeviceEditNameBinding? = null
    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.edit_device)

    private var interactive = false
    override var isLoading = false
    private val isRenameEnabled = true

    override val isInteractive: Boolean get() {
        return interactive
    }

    override val isFullscreen: Boolean get() {
        return isRenameEnabled
    }

    /**
     * Dialogs are allowed only while isLoading is true.
     */
    override val isDialogAllowed get() = isLoading

    override val titleView: ViewHelperBase get() = toolbarTitle

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Opens the keyboard on the name field as soon as the view is ready.
        viewBinding!!.nameInput.showKeyboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = DeviceEditNameBinding.inflate(inflater, container, false)
            .apply {
                saveButton.setOnClickListener {
                    // Hides the keyboard before saving, because the view model navigates back once
                    // the rename finishes.
                    viewBinding!!.nameInputLayout.editText?.hideKeyboardFromView()
                    viewModel.save()
                }
                nameInput.setTextChangedListener { viewModel.nameChange(it) }
            }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: DeviceEditNameViewState) {
        viewBinding!!.apply {
            renameProgress.setVisibleOrGone(viewState.showProgress)
            nameInput.setText(viewState.name, TextView.BufferType.EDITABLE)
            saveButton.isEnabled = viewState.enableSaveButton
            nameInputLayout.isErrorEnabled = viewState.showCharacterLimitError
            nameInputLayout.error = if (viewState.showCharacterLimitError) resources?.getString(R.string.device_name_length_error) else null

        }
    }

    companion object {
        private const val idKey = "id"
    }
}
