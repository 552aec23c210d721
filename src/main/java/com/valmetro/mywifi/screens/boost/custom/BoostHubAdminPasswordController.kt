/*
 * Shows a full-screen admin password form. It inflates its own boost base layout, hides that
 * layout's bottom sheet and puts the admin-password form in the top container. Typing goes to
 * onAdminPasswordChanged, the submit button calls signIn, and render copies the view-model state
 * back into the form. A password-check error is shown and then acknowledged with
 * onErrorValidationDisplayed. A restartValidation flag clears the error and is acknowledged with
 * onValidationRestarted, so each flag works as a one-shot event.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.BoostBaseBinding
import app.ui.binding.ScreenOnboardingAdminPasswordBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordController
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewState
import com.valmetro.mywifi.screens.boost.ErrorCheckPassword
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class BoostHubAdminPasswordController()
    : BaseAdminPasswordController<BoostAdminPasswordViewModel2>() {

    /**
     * This class never reassigns either flag, so isInteractive and isDialogAllowed are both false.
     */
    private var hasBackButton: Boolean = false
    private var hasFooter: Boolean = false
    private var binding: ScreenOnboardingAdminPasswordBinding? = null
    override val viewModel: BoostAdminPasswordViewModel2 = BoostAdminPasswordViewModel2()

    override var titleView: ViewHelperBase = ToolbarNameNone()
    private val allowsEmptyPassword= true

    override val isInteractive: Boolean
        get() = hasBackButton

    override val isDialogAllowed: Boolean
        get() = hasFooter


    /**
     * allowsEmptyPassword is a constant true, so this screen always reports itself as fullscreen.
     */
    override val isFullscreen: Boolean get() = allowsEmptyPassword

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        // Hide bottom sheet from this screen and show full screen above
        val viewBinding = BoostBaseBinding.inflate(inflater, container, false)
        viewBinding.boostBottomSheet.setGone()
        binding = ScreenOnboardingAdminPasswordBinding.inflate(
                inflater,
                viewBinding.topContainer,
                true
        )

        initAdminPasswordView()

        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    // region init
    private fun initAdminPasswordView() {
        getBinding().passwordButtonContent.submitButton.setOnClickListener{
            viewModel.signIn()
        }
        (getBinding().passwordButtonContent.passwordLayout.editText as ValmetroEditText).setTextChangedListener {
            viewModel.onAdminPasswordChanged(it)
        }

        getBinding().passwordButtonContent.passwordLayout.apply {
            isHintAnimationEnabled = false
            isErrorEnabled = true
        }
        // After this call the field shows no error and error display is off until showError turns
        // it back on.
        clearError()

    }

    private fun getBinding(): ScreenOnboardingAdminPasswordBinding {
        // Throws if called before onCreateView or after onDestroyView, while binding is null.
        return binding!!
    }

    override fun getErrorMessage(type: ErrorCheckPassword): Int {
        return when (type) {
            ErrorCheckPassword.WRONG_PASSWORD -> R.string.boost_connect_wrong_admin_password
            ErrorCheckPassword.REQUEST_PROBLEM -> R.string.boost_api_error_network
        }
    }

    private fun clearError() {
        getBinding().passwordButtonContent.passwordLayout.apply {
            isErrorEnabled = false
            error = null
        }
    }

    private fun showError(messageRes : Int) {
        getBinding().passwordButtonContent.passwordLayout.apply {
            isErrorEnabled = true
            // resources is nullable. When it is null, the error becomes null and no message shows.
            error = resources?.getString(messageRes)
        }
    }
    // endregion

    // region render state
    override fun render(viewState: BaseAdminPasswordViewState) {
        getBinding().run {
            // An empty password disables submit, so this button only calls signIn when at least
            // one character has been entered.
            passwordButtonContent.submitButton.isEnabled=viewState.adminPassword.isNotEmpty()
            // Writes the state's password into the field on every render, so the field keeps
            // matching the view-model state.
            passwordButtonContent.passwordLayout.editText?.setText(
                viewState.adminPassword, TextView.BufferType.EDITABLE
            )
            viewState.errorCheckPassword?.let {
                showError(getErrorMessage(it))
                // Tells the view model the error has been displayed, so the error is handled once.
                viewModel.onErrorValidationDisplayed()
            }

            // For VM restartable error validation
            if (viewState.restartValidation == true) {
                passwordButtonContent.passwordLayout.isErrorEnabled = true
                clearError()
                viewModel.onValidationRestarted()
            }
            // This check runs last, so an empty password clears even an error shown earlier in the
            // same render.
            if(viewState.adminPassword.isEmpty()) clearError()
        }
    }
    // endregion
}
