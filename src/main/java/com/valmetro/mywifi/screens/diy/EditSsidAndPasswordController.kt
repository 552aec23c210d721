/*
 * Lets the user edit a Wi‑Fi network name and password for a parent template that arrives as JSON
 * in the Bundle. createView connects both inputs' text listeners and the save button to the view
 * model. The view model emits EditSsidAndPasswordTabViewState, and render maps it onto the inputs,
 * field errors, progress, title and the update status of each field. Error dialog events reach
 * onDialogShown, which tracks the error and shows a non-cancelable dialog whose callback returns
 * control to the view model. The binding exists only between createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.diy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog.ErrorType
import com.valmetro.mywifi.screens.wifi.settings.UpdateRequestStatus
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarIcon
import app.ui.binding.EditSsidAndPasswordBinding
import app.account.ScreenEvent

@Instrumented
class EditSsidAndPasswordController(args: Bundle) :
    BaseSetupParentController<EditSsidAndPasswordTabViewState, EditSsidAndPasswordViewModel>(args) {

    /**
     * The template is parsed back from the JSON string that newInstance stores, so both places
     * must use the same "parentTemplateIdKey" key.
     */
    override val viewModel = EditSsidAndPasswordViewModel(
        parentTemplate = GsonInstrumentation.fromJson(
            Gson(),
            args.getString("parentTemplateIdKey", ""),
            ParentTemplate::class.java
        )
    )

    /**
     * Non-null only while the view exists; render and the helpers reach it through ?. so a bind
     * without a view does nothing.
     */
    private var viewBinding: EditSsidAndPasswordBinding? = null
    override val toolbarIcon = ToolbarIcon.Back
    /**
     * These two flags back isInteractive and isDialogAllowed; both start false and nothing in this
     * class reassigns them.
     */
    private var showBackButton: Boolean = false
    private var showCloseButton: Boolean = false


    override fun render(viewState: EditSsidAndPasswordTabViewState) {

        // Calling setText fires the text-changed listeners registered in createView, so
        // each bind feeds the current name and password back into the view model.
        viewBinding?.ssidInput?.editText?.setText(
            viewState.wifiName
        )
        viewBinding?.passwordInput?.editText?.setText(
            viewState.wifiPassword
        )
        viewBinding?.progressView?.setVisibleOrGone(viewState.changeSsidOrPasswordProgress)
        viewBinding?.networkTitleText?.text = viewState.title
        viewBinding?.descriptionText?.text = viewState.description
        showNameError(viewState.wifiNameError)
        showPasswordError(viewState.wifiPasswordError)
        // Whether saving is allowed comes from the view model directly, not from viewState, so it
        // reflects the view model's state at the moment of this render.
        viewBinding?.saveButton?.isEnabled = viewModel.canSave()
        showSsidUpdateStatus(viewState.ssidUpdateStatus)
        showPasswordUpdateStatus(viewState.passwordUpdateStatus)
    }

    /**
     * One text view under the name input reports both outcomes. SUCCESS shows the success text
     * with the view enabled, FAILED shows the failure text with it disabled, and any other status
     * hides it. A FAILED render followed by a SUCCESS render swaps the text and re-enables the
     * same view.
     */
    private fun showSsidUpdateStatus(ssidUpdateStatus: UpdateRequestStatus) {
        when (ssidUpdateStatus) {
            UpdateRequestStatus.SUCCESS -> {
                viewBinding?.errorSsidText?.isEnabled = true
                viewBinding?.errorSsidText?.text = resources?.getString(R.string.update_successful)
                viewBinding?.errorSsidText?.show()
            }
            UpdateRequestStatus.FAILED -> {
                viewBinding?.errorSsidText?.isEnabled = false
                viewBinding?.errorSsidText?.text = resources?.getString(R.string.boost_new_wifi_ssid_update_error)
                viewBinding?.errorSsidText?.show()
            }
            else -> {
                viewBinding?.errorSsidText?.setGone()
            }
        }
    }

    /**
     * Works like showSsidUpdateStatus but on the password field, with its own failure text.
     */
    private fun showPasswordUpdateStatus(passwordUpdateStatus: UpdateRequestStatus) {
        when (passwordUpdateStatus) {
            UpdateRequestStatus.SUCCESS -> {
                viewBinding?.errorPasswordText?.isEnabled = true
                viewBinding?.errorPasswordText?.text = resources?.getString(R.string.update_successful)
                viewBinding?.errorPasswordText?.show()
            }
            UpdateRequestStatus.FAILED -> {
                viewBinding?.errorPasswordText?.isEnabled = false
                viewBinding?.errorPasswordText?.text = resources?.getString(R.string.boost_new_wifi_password_update_failure)
                viewBinding?.errorPasswordText?.show()
            }
            else -> {
                viewBinding?.errorPasswordText?.setGone()
            }
        }
    }


    /**
     * Inside apply, the unqualified resources resolves to the input view's own non-null resources,
     * unlike the controller's resources? used in the status helpers. NONE sets the error to null,
     * which clears any message left by an earlier render.
     */
    private fun showNameError(error: WifiNameError) {
        viewBinding?.ssidInput?.apply {
            this.error = when (error) {
                WifiNameError.LENGTH_LIMIT -> resources.getString(R.string.boost_new_wifi_name_length_limit_error)
                WifiNameError.LENGTH_LIMIT_2_4 ->
                    resources.getString(R.string.boost_new_wifi_name_length_limit_error_2_4)
                WifiNameError.LENGTH_LIMIT_5 ->
                    resources.getString(R.string.boost_new_wifi_name_length_limit_error_5_0)
                WifiNameError.INVALID_CHARACTER -> resources.getString(R.string.boost_new_wifi_name_invalid_char)
                WifiNameError.NONE -> null
            }
        }
    }

    /**
     * Uses the same scheme as showNameError: each password rule maps to its own message, and NONE
     * clears the error.
     */
    private fun showPasswordError(error: WifiPasswordError) {
        viewBinding?.passwordInput?.apply {
            this.error = when (error) {
                WifiPasswordError.LENGTH_LIMIT ->
                    resources.getString(R.string.boost_new_wifi_password_length_limit_error)
                WifiPasswordError.INVALID_CHARACTER ->
                    resources.getString(R.string.boost_new_wifi_password_invalid_char)
                WifiPasswordError.INVALID_SPECIAL_CHARACTER ->
                    resources.getString(R.string.boost_new_wifi_password_invalid_special_char)
                WifiPasswordError.NONE -> null
            }
        }
    }

    /**
     * Both request error types share one message, so the dialog text does not tell them apart.
     * Because this is a when expression over ErrorType it must stay exhaustive, so a new error
     * type needs a branch here.
     */
    private fun getErrorMessageResId(type: ErrorType) = when (type) {
        ErrorType.REQUEST_FAILED -> R.string.boost_new_wifi_wrong_request_data
        ErrorType.REQUEST_PROBLEM -> R.string.boost_new_wifi_wrong_request_data
        ErrorType.NO_ADMIN_PASSWORD -> R.string.no_admin_password
    }

    /**
     * Only NewWifiErrorDialog events get tracking and a dialog, but the super call runs for every
     * event, after the dialog when there is one.
     */
    override fun onDialogShown(type: ScreenEvent) {
        if (type is NewWifiErrorDialog) {
            viewModel.trackEditPasswordError()
            showErrorDialog(type.error)
        }
        super.onDialogShown(type)
    }

    /**
     * The dialog cannot be cancelled, and the lambda hands control back to viewModel.onDismiss.
     * With no activity attached nothing is shown and that lambda never runs.
     */
    private fun showErrorDialog(type: ErrorType) {
         activity?.showErrorDialog(
             R.string.error,
             getErrorMessageResId(type),
             { viewModel.onDismiss() },
             cancelable = false
         )
    }


    override val isInteractive: Boolean get() = showBackButton

    override val isDialogAllowed: Boolean get() = showCloseButton

    /**
     * The casts assume both inputs hold a ValmetroEditText; any other EditText in the layout
     * throws here. The binding is inflated without attaching to container, and its root is
     * returned for the caller to attach.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = EditSsidAndPasswordBinding.inflate(inflater, container, false).apply {
            (ssidInput.editText as ValmetroEditText).setTextChangedListener(viewModel::onWifiNameChanged)
            (passwordInput.editText as ValmetroEditText).setTextChangedListener(viewModel::onPasswordChanged)
            saveButton.setOnClickListener {
                viewModel.saveChanges()
            }
        }

        return viewBinding!!.root
    }

    /**
     * Clearing the binding after super lets the view hierarchy be released and turns later render
     * calls into no-ops.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    companion object {

        /**
         * The template is serialized to JSON so the Bundle can carry it as a string; the
         * constructor parses it back for the view model.
         */
        fun newInstance(parentTemplate: ParentTemplate): EditSsidAndPasswordController {
            return EditSsidAndPasswordController(Bundle().apply {
                putString("parentTemplateIdKey", GsonInstrumentation.toJson(Gson(), parentTemplate))
            })
        }
    }

}
