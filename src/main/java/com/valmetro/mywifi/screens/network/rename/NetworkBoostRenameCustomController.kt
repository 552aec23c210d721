/*
 * Hosts the screen where the user types a custom name for a booster identified by its MAC address.
 * Each edit of the name field goes to customNameChanged on NetworkBoostRenameCustomViewModel. The
 * save button hides the keyboard and then calls saveName. render draws each view state back:
 * progress, field text, whether save is enabled, and an inline validation error. Failure events
 * arrive as CustomRenameBoostErrorDialog through onDialogShown, and each dialog's dismissal
 * reports its type back through onErrorDialogAction.
 */
package com.valmetro.mywifi.screens.network.rename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.RenameBoosterCustomBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.rename.CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType
import com.valmetro.mywifi.utils.ext.hideKeyboardFromView
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NetworkBoostRenameCustomController : BaseScreenController<NetworkBoostRenameCustomViewState, NetworkBoostRenameCustomViewModel> {

    override val viewModel: NetworkBoostRenameCustomViewModel
    private var viewBinding: RenameBoosterCustomBinding? = null
    override var isInteractive = false
    override var isDialogAllowed = false
    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.rename_booster_custom_name_title)

    companion object {
        fun newInstance(mac: String): NetworkBoostRenameCustomController {
            val bundle = Bundle().apply {
                putString("boostMac", mac)
            }
            return NetworkBoostRenameCustomController(bundle)
        }
    }

    constructor(args: Bundle) : super(args) {
        // A bundle without "boostMac" gives an empty MAC rather than null.
        val mac = args.getString("boostMac", "")
        viewModel = NetworkBoostRenameCustomViewModel(mac)
    }

    /**
     * A when expression over an enum must be exhaustive, so this covers all four
     * CustomRenameBoostErrorDialogType values. Adding a value to that enum stops compilation here
     * until it gets a message.
     */
    private fun errorMessageRes(type: CustomRenameBoostErrorDialogType): Int {
        return when (type) {
            CustomRenameBoostErrorDialogType.INVALID_CUSTOM_NAME -> R.string.rename_booster_invalid_operation
            CustomRenameBoostErrorDialogType.RENAME_BOOSTER_REQUEST_ERROR -> R.string.boost_api_error_network
            CustomRenameBoostErrorDialogType.BOOSTER_NO_EXIST -> R.string.boost_no_exist
            CustomRenameBoostErrorDialogType.DUPLICATE_NAME -> R.string.rename_booster_duplicate_name_error
        }
    }

    private fun showErrorDialog(type: CustomRenameBoostErrorDialogType) {
        // The dismiss callback returns the same type to onErrorDialogAction, so the view model
        // learns which error was acknowledged.
        activity?.showErrorDialog(
                R.string.error,
                errorMessageRes(type),
                { viewModel.onErrorDialogAction(type) },
                false
        )
    }

    override fun onDialogShown(event: ScreenEvent) {
        // Other event types skip the dialog, and all events still reach super.onDialogShown.
        if (event is CustomRenameBoostErrorDialog) {
            showErrorDialog(event.errorDialog)
        }
        super.onDialogShown(event)
    }

    /**
     * The layout's edit text must be a ValmetroEditText, since it is cast to that type to attach
     * the change listener; any other type, or none, makes the cast throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = RenameBoosterCustomBinding.inflate(inflater, container, false)
        viewBinding = binding
        // Starts the field with no error shown, so nothing is flagged before the first render.
        binding.customNameView.textInputLayout
                .apply {
                    isErrorEnabled = false
                    error = null
                }

        binding.saveButton.setOnClickListener {
            // Reads the field through viewBinding at click time; the click can only fire while the
            // view, and so the binding, exists.
            viewBinding!!.customNameView.textInputLayout.editText?.hideKeyboardFromView()
            viewModel.saveName()
        }

        (binding.customNameView.textInputLayout.editText as ValmetroEditText)
                .setTextChangedListener { viewModel.customNameChanged(it) }

        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }


    override fun render(viewState: NetworkBoostRenameCustomViewState) {
        // The !! relies on render running only between onCreateView and onDestroyView.
        val binding = viewBinding!!
        binding.progressView.setVisibleOrGone(viewState.showProgress)
        // Render rewrites the field text from state only when it differs, so the text shown
        // mirrors customName.
        val editText = binding.customNameView.textInputLayout.editText
        // setText replaces the whole content and moves the cursor, so skipping equal text leaves
        // typing undisturbed when the state already holds what the user typed.
        if (editText != null && editText.text.toString() != viewState.customName) {
            editText.setText(viewState.customName, TextView.BufferType.EDITABLE)
        }
        binding.saveButton.isEnabled = viewState.enableSaveButton
        with(binding.customNameView.textInputLayout) {
            // The error slot is on when either flag is set. If both are set, the invalid-character
            // message wins: for example, showInvalidCustomNameError true and
            // showCharacterLimitError true shows boost_custom_name_invalid_character. With neither
            // flag set, the error text is cleared to null.
            isErrorEnabled = viewState.showCharacterLimitError || viewState.showInvalidCustomNameError
            error = if (viewState.showInvalidCustomNameError) {
                resources?.getString(R.string.boost_custom_name_invalid_character)
            }
            else if (viewState.showCharacterLimitError) {
                resources?.getString(R.string.boost_custom_name_length_error)
            }
            else null
        }
    }
}
