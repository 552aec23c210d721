/*
 * Runs the change-admin-password screen. Typed text and the save tap go to
 * ChangeAdminPasswordSettingsViewModel, and render redraws the fields, errors, progress and save
 * button from each ChangeAdminPasswordSettingsViewState. The binding exists from createView until
 * onDestroyView, and every other method dereferences it with !!, so they may run only in that
 * window. Request failures arrive as a PasswordChangeResultEvent through onDialogShown and open an
 * error dialog whose action sends the view model back.
 */
package com.valmetro.mywifi.screens.settings.booster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ChangeAdminPasswordBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.BoostAdminPasswordsError
import com.valmetro.mywifi.utils.ext.hideKeyboardFromView
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ValmetroInputLayout
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class ChangeAdminPasswordSettingsController : BaseScreenController<ChangeAdminPasswordSettingsViewState, ChangeAdminPasswordSettingsViewModel>() {

    override val toolbarIcon = ToolbarIcon.Back
    private var viewBinding: ChangeAdminPasswordBinding? = null
    private var showBackButton = false
    private var showProgress = false
    /**
     * The view model is created with the controller, so it holds the password state across view
     * destruction and re-creation.
     */
    override val viewModel = ChangeAdminPasswordSettingsViewModel()

    /**
     * The title comes from a string resource and is returned unchanged by titleView.
     */
    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.settings_change_admin_password)

    override val isInteractive: Boolean get() {
        return showProgress
    }

    override val isDialogAllowed: Boolean get() {
        return showBackButton
    }


    override val titleView: ViewHelperBase get() {
        return toolbarTitle
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false because the framework adds the returned root view to the container
        // itself.
        viewBinding = ChangeAdminPasswordBinding.inflate(inflater, container, false)

        (viewBinding!!.newPasswordInput.editText as ValmetroEditText).textChangedListener = {
            viewModel.newAdminPasswordChanged(it)
        }
        (viewBinding!!.confirmNewPasswordInput.editText as ValmetroEditText).textChangedListener = {
            viewModel.confirmNewAdminPasswordChanged(it)
        }
        (viewBinding!!.currentPasswordInput.editText as ValmetroEditText).textChangedListener = {
            viewModel.currentAdminPasswordChanged(it)
        }

        // The save button's enabled state is recomputed in every render, so this click path relies
        // on that for validity gating.
        viewBinding!!.boostBottomSave.setOnClickListener {
            onResetClicked(it)
        }

        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the binding drops view references; any render after this point would fail on
        // the !! dereference.
        viewBinding = null
    }


    override fun render(viewState: ChangeAdminPasswordSettingsViewState) {
        viewBinding!!.progressContent.setVisibleOrGone(viewState.progressVisible)
        // The field text is rewritten from the state on every render, so the state is the source
        // of truth for all three inputs.
        viewBinding!!.newPasswordInput.editText?.setText(viewState.newAdminPassword, TextView.BufferType.EDITABLE)
        viewBinding!!.confirmNewPasswordInput.editText?.setText(
            viewState.confirmNewAdminPassword,
            TextView.BufferType.EDITABLE
        )
        viewBinding!!.currentPasswordInput.editText?.setText(viewState.currentAdminPassword, TextView.BufferType.EDITABLE)
        showWrongPasswordError(viewState.wrongCurrentAdminPassword)
        showPasswordError(viewBinding!!.newPasswordInput, viewState.newAdminPasswordError)
        showPasswordError(viewBinding!!.confirmNewPasswordInput, viewState.confirmNewAdminPasswordError)
        // Enablement is asked of the view model directly rather than read from the rendered state.
        viewBinding!!.boostBottomSave.isEnabled = viewModel.isSubmitEnabled()
    }

    private fun showWrongPasswordError(visible: Boolean) {
        // A true flag shows the wrong-password message on the current password field, and false
        // clears it by setting error to null.
        viewBinding!!.currentPasswordInput.let { input ->
            input.error = if (visible) {
                input.resources.getString(R.string.boost_connect_wrong_admin_password)
            } else {
                null
            }
        }
    }

    private fun showPasswordError(input: ValmetroInputLayout?, error: BoostAdminPasswordsError) {
        // A null input is ignored. Otherwise each error kind maps to its message, and NONE clears
        // the field error.
        input?.let {
            val errorText = when (error) {
                BoostAdminPasswordsError.NOT_MATCH -> it.resources.getString(R.string.admin_password_not_match_error)
                BoostAdminPasswordsError.LENGTH_LIMIT -> it.resources.getString(R.string.admin_password_length_error)
                BoostAdminPasswordsError.NONE -> null
            }
            it.error = errorText
        }
    }

    private fun onResetClicked(view: View) {
        // The keyboard is hidden for all three fields before the request starts, since any of them
        // may hold focus.
        viewBinding!!.newPasswordInput.editText?.hideKeyboardFromView()
        viewBinding!!.confirmNewPasswordInput.editText?.hideKeyboardFromView()
        viewBinding!!.currentPasswordInput.editText?.hideKeyboardFromView()
        viewModel.changePassword()
    }

    private fun showRequestErrorDialog() {
        // Without an attached activity no dialog is shown. The dialog's action calls goBack on the
        // view model.
        activity?.let {
            showErrorDialog(
                it,
                R.string.oops,
                R.string.admin_password_request_problem,
                { viewModel.goBack() },
                false
            )
        }
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Only PasswordChangeResultEvent is handled here. Every event, handled or not, is then
        // passed to the base implementation.
        when (type) {
            is PasswordChangeResultEvent -> showRequestErrorDialog()
        }
        super.onDialogShown(type)
    }
}
