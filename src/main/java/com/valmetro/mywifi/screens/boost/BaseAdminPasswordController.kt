/*
 * Shows an admin password form and mirrors a BaseAdminPasswordViewModel state into it. Taps and
 * text edits go to the view model, and render then enables sign-in only when the text is
 * non-empty, writes the text back and shows or clears the error. The error and restart flags are
 * one-shot: after render acts on them, it calls the view model so they are reset to null.
 */
package com.valmetro.mywifi.screens.boost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmetro.mywifi.views.ValmetroEditText
import app.ui.binding.AdminPasswordBinding

abstract class BaseAdminPasswordController<VM : BaseAdminPasswordViewModel>(args: Bundle = Bundle()) :
    BaseBoostFragment<BaseAdminPasswordViewState, VM>(args) {

    var baseViewBinding: AdminPasswordBinding? = null
        private set

    /**
     * Subclasses map each ErrorCheckPassword value to the string resource id shown under the
     * field.
     */
    abstract fun getErrorMessage(errorCheckPassword: ErrorCheckPassword): Int

    private fun showError(errorMessage: Int) {
        baseViewBinding?.passwordButtonContent?.passwordLayout?.also {
            it.isErrorEnabled = true
            it.error = resources?.getString(errorMessage)
        }
    }

    /**
     * Back is always passed to the view model and reported back as true.
     */
    override fun handleBack(): Boolean {
        viewModel.onBackRequested()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        baseViewBinding = AdminPasswordBinding.inflate(inflater, container, false)
        initAdminPasswordView()

        return baseViewBinding!!.root
    }

    private fun initAdminPasswordView() {
        baseViewBinding?.apply {
            passwordButtonContent.signInButton.setOnClickListener { viewModel.signIn() }
            (passwordButtonContent.passwordLayout.editText as ValmetroEditText)
                .setTextChangedListener { viewModel.onAdminPasswordChanged(it) }

            // Error display is turned on here, but clearError below turns it off again, so a fresh
            // view starts with no message.
            passwordButtonContent.passwordLayout.isHintAnimationEnabled = false
            passwordButtonContent.passwordLayout.isErrorEnabled = true
        }
        clearError()
    }

    private fun clearError() {
        baseViewBinding?.passwordButtonContent?.passwordLayout?.apply {
            isErrorEnabled = false
            error = null
        }
    }


    override fun render(viewState: BaseAdminPasswordViewState) {
        baseViewBinding?.apply {
            // For example, an empty password leaves the sign-in button disabled.
            passwordButtonContent.signInButton.isEnabled = viewState.adminPassword.isNotEmpty()
            passwordButtonContent.passwordLayout.editText?.setText(
                viewState.adminPassword,
                TextView.BufferType.EDITABLE
            )
        }

        // Calling onErrorValidationDisplayed after showing the error sets errorCheckPassword to
        // null, so the next render does not show it again.
        viewState.errorCheckPassword?.apply {
            showError(getErrorMessage(this))
            viewModel.onErrorValidationDisplayed()
        }

        // The view model raises this flag after a successful check, and onValidationRestarted sets
        // it back to null, so this block runs once per successful sign-in.
        if (viewState.restartValidation != null && viewState.restartValidation == true) {
            baseViewBinding?.passwordButtonContent?.passwordLayout?.isErrorEnabled =
                true
            clearError()
            viewModel.onValidationRestarted()
        }

        // Emptying the field removes any earlier error message.
        if (viewState.adminPassword.isEmpty()) clearError()
    }
}
