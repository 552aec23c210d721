/*
 * Shows support phone numbers grouped by section. onAttach asks the view model to watch vault
 * syncs. render toggles the progress indicator and either the list or an empty placeholder, and
 * pushes items into one adapter. Tapping a number records an analytics action and asks for
 * confirmation; OK opens the dialer. Error events arrive through onDialogShown and map to a
 * message, and that dialog's OK calls dismissError.
 */
package com.valmetro.mywifi.screens.support.call

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showAlert
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ToolbarTitle
import app.ui.binding.CallSupportBinding

class ContactUsController : BaseScreenController<ContactUsViewState, ContactUsViewModel>() {
    override val viewModel = ContactUsViewModel()
    /**
     * Created once per controller and reattached in each onCreateView, so it outlives view
     * recreation.
     */
    private val callSupportAdapter: CallSupportAdapter =
        CallSupportAdapter { phoneNumber -> showCallConfirmation(phoneNumber) }
    private var toolbarEnabled: Boolean = false
    private var menuEnabled: Boolean = false
    private var backEnabled: Boolean = false
    private var toolbarTitle: ToolbarTitle =
        ToolbarNameInt(R.string.boost_light_help_contact_us)
    private var viewBinding: CallSupportBinding? = null

    /**
     * Tracking happens on tap, before the user confirms, and still happens when activity is null
     * and no alert appears; Cancel does nothing.
     */
    private fun showCallConfirmation(phoneNumber: String) {
        viewModel.trackCallSupportClick()
        activity?.showAlert(
            alertMessage = phoneNumber,
            alertTitle = R.string.blank,
            cancelLabelRes = R.string.cancel,
            okLabelRes = R.string.call,
            cancelCallback = {},
            okCallback = {
                startDialer(phoneNumber)
            }
        )
    }

    override fun onAttach(view: View) {
        // Runs on every attach; the view model disposes its previous subscription, so reattaching
        // does not stack listeners.
        viewModel.observeCallSupportRequests()
        super.onAttach(view)
    }

    private fun errorMessageRes(errorType: CallSupportErrorDialog.CallSupportErrorType): Int {
        // The when is an expression over the enum, so a new error kind will not compile until it
        // gets a message here.
        return when (errorType) {
            CallSupportErrorDialog.CallSupportErrorType.ERROR -> R.string.error_something_went_wrong
        }
    }

    private fun startDialer(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; for
        // example "123" becomes "tel:123", with no encoding applied.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    override val isDialogAllowed: Boolean get() = menuEnabled

    override val isInteractive: Boolean get() = toolbarEnabled

    override val isStateKept: Boolean get() = backEnabled

    override val titleView: ToolbarTitle get() = toolbarTitle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return CallSupportBinding.inflate(inflater, container, false)
            .also {
                viewBinding = it
                it.recyclerCallSupport.adapter = callSupportAdapter
            }.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }


    override fun render(viewState: ContactUsViewState) {
        // Throws if render arrives after onDestroyView.
        viewBinding!!.apply {
            progressContent.setVisibleOrGone(viewState.loading)
            // Loading and list visibility are set independently, so the progress indicator can
            // show next to the empty placeholder.
            val hasItems = viewState.callSupportItems.isNotEmpty()
            recyclerCallSupport.setVisibleOrGone(hasItems)
            noDataAvailable.root.setVisibleOrGone(!hasItems)
            callSupportAdapter.setItems(viewState.callSupportItems)
        }
    }

    override fun onDialogShown(dialog: ScreenEvent) {
        // Other events only reach super.
        if (dialog is CallSupportErrorDialog) {
            showErrorDialog(dialog.error)
        }
        super.onDialogShown(dialog)
    }

    private fun showErrorDialog(errorType: CallSupportErrorDialog.CallSupportErrorType) {
        activity?.showErrorDialog(
            titleRes = R.string.error,
            messageRes = errorMessageRes(errorType),
            onClickOk = {
                viewModel.dismissError()
            }
        )
    }
}
