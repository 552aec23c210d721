/*
 * Drives the full-screen admin-password step of the boost setup by inflating a shared boost
 * layout, hiding its bottom sheet and placing the password form in the top container. Each text
 * change goes to the view model, and the submit button calls signIn. Render redraws the button,
 * text and error label from every new view state, then reports shown errors and validation
 * restarts back to the view model. The toolbar action opens a resume-or-quit dialog whose buttons
 * call back into the view model.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordController
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewState
import com.valmetro.mywifi.screens.boost.ErrorCheckPassword
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.showResumeDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.BoostAdminPasswordBinding
import app.ui.binding.BoostBaseBinding

class BoostAdminPasswordController : BaseAdminPasswordController<BoostAdminPasswordViewModel>() {
    /**
     * Both bindings exist only between onCreateView and onDestroyView, and every later access uses
     * safe calls, so a call after the view is destroyed does nothing.
     */
    private var viewBinding: BoostBaseBinding? = null
    private var contentBinding: BoostAdminPasswordBinding? = null

    override val viewModel = BoostAdminPasswordViewModel()

    override val titleView: ViewHelperBase = ToolbarNameNone()

    override val isFullscreen = true

    override val layoutRes: Int = R.string.cancel

    override val isInteractive = false

    override val isDialogAllowed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The base class runs first. The content binding must then exist before
        // initAdminPasswordView and initScrollOnLayoutChange run, because both read it through
        // safe calls and would silently skip their setup if it were null.
        super.onCreateView(inflater, container)
        viewBinding = BoostBaseBinding.inflate(inflater, container, false)
        viewBinding!!.boostBottomSheet.setGone()

        // Attached directly to topContainer (attachToRoot true), so the form becomes part of the
        // returned root without a separate addView.
        contentBinding = BoostAdminPasswordBinding.inflate(inflater, viewBinding!!.topContainer, true)


        initAdminPasswordView()
        initScrollOnLayoutChange()


        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the bindings releases the view hierarchy once the view is destroyed.
        viewBinding = null
        contentBinding = null
    }

    private fun initAdminPasswordView() {
        contentBinding?.passwordButtonContent?.apply {
            submitButton.setOnClickListener(::onContinueClicked)
            (passwordLayout.editText as ValmetroEditText).setTextChangedListener { text ->
                viewModel.onAdminPasswordChanged(text)
            }

            passwordLayout.isHintAnimationEnabled = false
            passwordLayout.isErrorEnabled = true
        }
        // Starts with no error shown, which also turns error display off until showError enables
        // it again.
        clearError()
    }

    private fun showError(@StringRes messageRes: Int) {
        contentBinding?.passwordButtonContent?.apply {
            // Error display is switched back on here because clearError turns it off.
            passwordLayout.isErrorEnabled = true
            passwordLayout.error = resources?.getString(messageRes)
        }
    }

    private fun clearError() {
        contentBinding?.passwordButtonContent?.apply {
            passwordLayout.isErrorEnabled = false
            passwordLayout.error = null
        }
    }

    /**
     * The when is exhaustive over both ErrorCheckPassword values, so any new value needs its own
     * branch here.
     */
    override fun getErrorMessage(errorState: ErrorCheckPassword): Int {
        return when (errorState) {
            ErrorCheckPassword.REQUEST_PROBLEM -> R.string.boost_api_error_network
            ErrorCheckPassword.WRONG_PASSWORD -> R.string.boost_connect_wrong_admin_password
        }
    }

    private fun onContinueClicked(view: View) {
        viewModel.signIn()
    }

    private fun initScrollOnLayoutChange() {
        contentBinding?.apply {
            // Runs on every layout pass of the scroll view, such as when its height changes.
            scrollView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                scrollToFocusedField(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
        }
    }

    // Scrolls past 30% of the password image when that point lies below the new bottom edge.
    private fun scrollToFocusedField(binding: BoostAdminPasswordBinding, view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Worked example: an image from top 400 to bottom 600 is 200 px tall, which gives adjust
        // 60 and scrollTo 460. If the scroll view's new bottom is 450 it scrolls to 460, otherwise
        // it scrolls back to 0.
        val imageAdjustPx = 0.3

        val passwordImage = binding.passwordImage


        val adjust = ((passwordImage.bottom - passwordImage.top) * imageAdjustPx).toInt()
        val scrollTo = passwordImage.top + adjust
        if (scrollTo > bottom) {
            view.scrollTo(0, scrollTo)

        } else {
            //scroll to top
            view.scrollTo(0, 0)

        }
    }

    override fun render(viewState: BaseAdminPasswordViewState) {
        // Submit is enabled only while the password text is non-empty.
        contentBinding?.passwordButtonContent?.submitButton?.isEnabled = viewState.adminPassword.isNotEmpty()
        contentBinding?.passwordButtonContent?.passwordLayout?.apply {
            editText?.setText(viewState.adminPassword, TextView.BufferType.EDITABLE)

        }

        // After the error is shown, the view model is told that it has been displayed.
        viewState.errorCheckPassword?.let {
            showError(getErrorMessage(it))
            viewModel.onErrorValidationDisplayed()
        }

        if (viewState.restartValidation == true) {
            contentBinding?.passwordButtonContent?.passwordLayout?.isErrorEnabled = true
            clearError()
            viewModel.onValidationRestarted()
        }

        // An empty field removes any error, including one shown earlier in this same render call.
        if (viewState.adminPassword.isEmpty()) {
            clearError()
        }
    }

    override fun customToolbarAction() {
        // Does nothing when there is no activity. Quit cancels the setup through the view model,
        // and Resume calls onResumeDialogDismissed.
        activity?.let { context ->
            context.showResumeDialog(
                titleRes = R.string.resume_dialog_title,
                messageRes = R.string.resume_dialog_message,
                positiveButtonRes = R.string.resume,
                onResume = { viewModel.onResumeDialogDismissed() },
                negativeButtonRes = R.string.quit,
                onQuit = { viewModel.onCustomToolbarAction() },
            )
        }
    }

}
