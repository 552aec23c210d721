/*
 * This controller runs the onboarding screen where the user enters the hub admin password. It
 * inflates the view binding, sends submit clicks and text changes to its own view model, and
 * redraws from each state that model emits. The binding exists only between onCreateView and
 * onDestroyView, which is why every access to it is null-safe. Errors are shown or cleared on the
 * password field, and after an error or a validation restart has been applied the view model is
 * told, through its acknowledgement calls, that it was handled.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.ScreenOnboardingAdminPasswordBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordController
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewState
import com.valmetro.mywifi.screens.boost.ErrorCheckPassword
import com.valmetro.mywifi.utils.ext.showResumeDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class HubAdminPasswordController : BaseAdminPasswordController<HubAdminPasswordViewModel>() {

    /**
     * The controller creates its view model itself rather than having it injected.
     */
    override val viewModel = HubAdminPasswordViewModel()

    /**
     * Set to null in onDestroyView so the controller does not keep views alive after they are torn
     * down.
     */
    private var viewBinding: ScreenOnboardingAdminPasswordBinding? = null

    /**
     * These three flags are never reassigned here, so isStateKept, isInteractive and
     * isDialogAllowed always return false.
     */
    private var showCloseButton = false
    private var showHomeButton = false
    private var showSkipButton = false
    private var inputHelper: ViewHelperBase = ToolbarNameNone()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        // The first also stores the binding before the second runs, because initAdminPasswordView
        // reads it through viewBinding.
        return ScreenOnboardingAdminPasswordBinding
            .inflate(inflater, container, false)
            .also { viewBinding = it }
            .also { initAdminPasswordView() }
            .root
    }

    private fun initAdminPasswordView() {
        viewBinding?.passwordButtonContent?.submitButton?.setOnClickListener { viewModel.signIn() }
        // The cast assumes the layout's edit text is a ValmetroEditText and throws if it is not.
        viewBinding?.passwordButtonContent?.passwordLayout?.editText.let { it as ValmetroEditText }
            .setTextChangedListener {
                viewModel.onAdminPasswordChanged(it)
            }

        viewBinding?.passwordButtonContent?.passwordLayout?.isHintAnimationEnabled = false
        // Error support is turned on here, and clearError then turns it off again with no message,
        // so the field starts out clean.
        viewBinding?.passwordButtonContent?.passwordLayout?.isErrorEnabled = true

        clearError()
    }


    override val layoutRes: Int
        get() = R.string.cancel

    override val isStateKept: Boolean
        get() = showSkipButton

    override val isInteractive: Boolean
        get() = showCloseButton

    override val isDialogAllowed: Boolean
        get() = showHomeButton

    override val titleView: ViewHelperBase
        get() = inputHelper

    /**
     * The when covers both enum values, so it needs no else branch, and each returns a string
     * resource ID for showError.
     */
    override fun getErrorMessage(type: ErrorCheckPassword) = when (type) {
        ErrorCheckPassword.REQUEST_PROBLEM -> R.string.modem_api_error_network
        ErrorCheckPassword.WRONG_PASSWORD -> R.string.boost_connect_wrong_admin_password
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: BaseAdminPasswordViewState) {
        // The button is enabled only when the password is not empty, so "" disables it and "a"
        // enables it.
        viewBinding?.passwordButtonContent?.submitButton?.setEnabled(viewState.adminPassword.isNotEmpty())
        // Writing the text back when it differs keeps the field in step with the state.
        viewBinding?.passwordButtonContent?.passwordLayout?.editText?.takeIf { it.text.toString() != viewState.adminPassword }?.setText(viewState.adminPassword, TextView.BufferType.EDITABLE)

        // A non-null error is shown, and then the view model is told that it was displayed.
        viewState.errorCheckPassword?.let {
            showError(getErrorMessage(it))
            viewModel.onErrorValidationDisplayed()
        }

        // restartValidation is nullable, so only true triggers a restart and null is treated like
        // false.
        if (viewState.restartValidation == true) {
            viewBinding?.passwordButtonContent?.passwordLayout?.isErrorEnabled = true
            clearError()
            viewModel.onValidationRestarted()
        }

        // This check runs last, so an empty password clears even an error shown earlier in the
        // same render. For example, WRONG_PASSWORD with "" is acknowledged and then removed
        // straight away.
        if (viewState.adminPassword.isEmpty()) {
            clearError()
        }
    }

    private fun showError(resId: Int) {
        viewBinding?.passwordButtonContent?.passwordLayout?.isErrorEnabled = true
        // If resources is null, the error is set to null and no message appears.
        viewBinding?.passwordButtonContent?.passwordLayout?.error = resources?.getString(resId)
    }

    private fun clearError() {
        viewBinding?.passwordButtonContent?.passwordLayout?.isErrorEnabled = false
        viewBinding?.passwordButtonContent?.passwordLayout?.error = null
    }

    /**
     * If activity is null, no dialog appears. Otherwise resume calls onReady and quit calls
     * exitOnboarding.
     */
    override fun customToolbarAction() {
        activity?.showResumeDialog(
            titleRes = R.string.resume_dialog_title,
            messageRes = R.string.resume_dialog_message,
            positiveButtonRes = R.string.resume,
            negativeButtonRes = R.string.quit,
            onResume = { viewModel.onReady() },
            onQuit = { viewModel.exitOnboarding() }
        )
    }
}
