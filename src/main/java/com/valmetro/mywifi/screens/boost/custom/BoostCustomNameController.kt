/*
 * Shows the screen for editing a boost device's custom name, inflated into the base controller's
 * top container. Each text edit goes to the view model, and each emitted state is rendered as
 * progress, field text, save-button enablement and an inline error. Save hides the keyboard and
 * asks the view model to save under the `boostIndex` from the args. Error dialog events become
 * alert dialogs whose OK button tells the view model to dismiss them.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.hideKeyboardFromView
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.ScreenBoostDeviceCustomNameBinding
import app.account.ScreenEvent

class BoostCustomNameController(args: Bundle) :
    BaseBoostController<BoostCustomNameViewState, BoostCustomNameViewModel>(args) {

    override val viewModel = BoostCustomNameViewModel()

    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.boost_edit_custom_name_title)

    /**
     * This is non-null only between `onCreateView` and `onDestroyView`, and the `!!` accesses
     * elsewhere assume they run within that window.
     */
    private var viewBinding: ScreenBoostDeviceCustomNameBinding? = null

    override val isFullscreen: Boolean = true

    override fun usesBottomSheet(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        // `super` must run first so that `baseViewBinding` exists; the content attaches to
        // `topContainer`, and the method returns the base root rather than this binding's root.
        viewBinding = ScreenBoostDeviceCustomNameBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        // The field starts with no error shown until the first render sets one.
        viewBinding!!.nameInput.textInputLayout.isErrorEnabled = false
        viewBinding!!.nameInput.textInputLayout.error = null

        viewBinding!!.saveCustomName.setOnClickListener { onSaveClicked(it) }

        val editText = viewBinding!!.nameInput.textInputLayout.editText as ValmetroEditText
        // Every text change reaches the view model, which validates it and emits the resulting
        // state back to `render`.
        editText.textChangedListener = { viewModel.customNameChanged(it) }

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: BoostCustomNameViewState) {
        viewBinding!!.run {
            customNameProgress.setVisibleOrGone(viewState.showProgress)
            nameInput.textInputLayout.editText?.setText(viewState.name, TextView.BufferType.EDITABLE)
            saveCustomName.isEnabled = viewState.enableSaveButton
            nameInput.textInputLayout.isErrorEnabled = viewState.showCharacterLimitError || viewState.showInvalidCustomNameError
            // The invalid-character message takes precedence over the length message, so a name
            // that is too long and contains a special character shows only the invalid-character
            // message. If `resources` is null, no error text is set.
            val error =
                if (viewState.showInvalidCustomNameError) {
                    resources?.getString(R.string.boost_custom_name_invalid_character)
                }
                else if (viewState.showCharacterLimitError) {
                    resources?.getString(R.string.boost_custom_name_length_error)
                } else {
                    null
                }
            nameInput.textInputLayout.error = error
        }
    }

    private fun onSaveClicked(view: View) {
        viewBinding!!.nameInput.textInputLayout.editText?.hideKeyboardFromView()
        // `getInt` returns 0 when the key is absent, so the index is meaningful only for
        // controllers built through `newInstance`.
        viewModel.saveName(args.getInt("boostIndex"))
    }

    @StringRes
    private fun errorMessageId(errorType: CustomNameErrorDialog.ErrorType) = when (errorType) {
        CustomNameErrorDialog.ErrorType.FAILED -> R.string.boost_location_error_failure
        CustomNameErrorDialog.ErrorType.NETWORK -> R.string.boost_api_error_network
        CustomNameErrorDialog.ErrorType.DUPLICATE_NAME -> R.string.rename_booster_duplicate_name_error
    }

    private fun showErrorDialog(errorType: CustomNameErrorDialog.ErrorType) {
        // No dialog appears while the controller has no activity; `cancelable = false` leaves OK,
        // which routes dismissal through the view model, as the only way to close it.
        activity?.let {
            it.showErrorDialog(
                R.string.error,
                errorMessageId(errorType),
                onClickOk = { viewModel.dismissErrorDialog() },
                cancelable = false
            )
        }
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Only custom-name error events open a dialog here, and every event, handled or not, is
        // still passed to `super`.
        if (type is CustomNameErrorDialog) {
            showErrorDialog(type.error)
        }
        super.onDialogShown(type)
    }

    companion object {

        /**
         * This stores the index under the same key that `onSaveClicked` reads back.
         */
        fun newInstance(boostIndex: Int): BoostCustomNameController {
            val bundle = Bundle()
            bundle.putInt("boostIndex", boostIndex)
            return BoostCustomNameController(bundle)
        }
    }
}
