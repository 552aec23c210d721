/*
 * Builds the new-Wi-Fi form inside the shared boost layout and links it to a BaseNewWifiViewModel.
 * User input (name and password edits, the show-password checkbox, save and skip) is forwarded to
 * the view model, and render writes each new view state back into the views. The field error texts
 * come from the state. A NewWifiErrorDialog event cancels the running change job and opens an
 * error dialog whose dismissal goes back to the view model. Both bindings exist only from
 * onCreateView until onDestroyView, so every method that uses them returns early or does nothing
 * outside that window.
 */
package com.valmetro.mywifi.screens.boost

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.account.ScreenEvent
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import app.ui.binding.BoostBaseBinding
import app.ui.binding.BoostNewWifiBinding

abstract class BaseNewWifiController<VM : BaseNewWifiViewModel> : BaseBoostFragment<BaseNewWifiViewState, VM>() {

    /**
     * Holds the outer boost layout; it is cleared together with contentBinding in onDestroyView.
     */
    private var baseViewBinding: BoostBaseBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes
     * through a null check.
     */
    var contentBinding: BoostNewWifiBinding? = null
        private set

    private fun setupClickListeners() {
        // If the view is not created yet, no listeners are attached.
        val contentBinding = contentBinding ?: return

        contentBinding.showPasswordCheckbox.setOnClickListener {
            // Sends the checkbox's new checked state, which render then turns into the password
            // field's input type.
            this.viewModel.onShowPasswordChanged((it as CheckBox).isChecked)
        }

        contentBinding.saveButton.setOnClickListener {
            this.viewModel.startChangeJob()
        }

        contentBinding.skipText.setOnClickListener {
            // Skip goes straight to the subclass's onStartChange and does not run the save job.
            this.viewModel.onStartChange()
        }
    }

    private fun setupEditTextListeners() {
        val contentBinding = contentBinding ?: return

        (contentBinding.networkNameInput.editText as ValmetroEditText)
                .setTextChangedListener { viewModel.onWifiNameChanged(it) }

        (contentBinding.passwordInput.editText as ValmetroEditText)
                .setTextChangedListener { viewModel.onWifiPasswordChanged(it) }
    }

    private fun showErrorDialog(type: NewWifiErrorDialog.ErrorType) {
        // If the fragment has no activity, the dialog is skipped and the view model is not told of
        // a dismissal.
        showErrorDialog(activity ?: return,
                com.valmetro.mywifi.R.string.error,
                getErrorMessageRes(type),
                { viewModel.onErrorDismissed() },
                false
        )
    }

    override fun handleBack(): Boolean {
        viewModel.onBackRequested()
        // Returning true consumes the back press, so the view model decides what back does.
        return true
    }

    override fun onDialogShown(type: ScreenEvent) {
        if (type is NewWifiErrorDialog) {
            // Stops the running save job before the error is shown, so it cannot change progress
            // or state behind the dialog.
            viewModel.cancelChangeJob()
            showErrorDialog(type.error)
        }
        super.onDialogShown(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        baseViewBinding = BoostBaseBinding.inflate(inflater, container, false)

        // This screen does not use the base layout's bottom sheet.
        baseViewBinding!!.boostBottomSheet.setGone()

        // Attached directly into topContainer, so returning the base root also shows the form.
        contentBinding = BoostNewWifiBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        // Must run after contentBinding is set, because both setup methods return early while it
        // is null.
        setupEditTextListeners()
        setupClickListeners()

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The bindings are cleared after the superclass call, so they are still set while that
        // call runs.
        super.onDestroyView(view)
        baseViewBinding = null
        contentBinding = null
    }

    open fun showWifiNameError(wifiNameError: WifiNameError) {
        contentBinding?.networkNameInput?.let {
            it.setError(
                    when (wifiNameError) {
                        WifiNameError.INVALID_CHARACTER -> it.resources.getString(com.valmetro.mywifi.R.string.boost_new_wifi_name_invalid_char)
                        WifiNameError.LENGTH_LIMIT -> it.resources.getString(com.valmetro.mywifi.R.string.boost_new_wifi_name_length_limit_error)
                        WifiNameError.LENGTH_LIMIT_2_4 -> it.resources.getString(com.valmetro.mywifi.R.string.boost_new_wifi_name_length_limit_error_2_4)
                        WifiNameError.LENGTH_LIMIT_5 -> it.resources.getString(com.valmetro.mywifi.R.string.boost_new_wifi_name_length_limit_error_5_0)
                        // A null error removes any message shown earlier, so a corrected name
                        // clears its error.
                        WifiNameError.NONE -> null
                    }
            )
        }
    }

    open fun showWifiPasswordError(wifiPasswordError: WifiPasswordError) {
        contentBinding?.passwordInput?.let {
            it.setError(
                    when (wifiPasswordError) {
                        WifiPasswordError.INVALID_SPECIAL_CHARACTER -> it.resources.getString(com.valmetro.mywifi.R.string.boost_new_wifi_password_invalid_special_char)
                        WifiPasswordError.INVALID_CHARACTER -> it.resources.getString(com.valmetro.mywifi.R.string.boost_new_wifi_password_invalid_char)
                        WifiPasswordError.LENGTH_LIMIT -> it.resources.getString(com.valmetro.mywifi.R.string.boost_new_wifi_password_length_limit_error)
                        WifiPasswordError.NONE -> null
                    }
            )
        }
    }

    open fun getErrorMessageRes(type: NewWifiErrorDialog.ErrorType): Int {
        return when (type) {
            // Both request failure kinds show the same message.
            NewWifiErrorDialog.ErrorType.REQUEST_FAILED, NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM -> com.valmetro.mywifi.R.string.boost_new_wifi_wrong_request_data
            NewWifiErrorDialog.ErrorType.NO_ADMIN_PASSWORD -> com.valmetro.mywifi.R.string.no_admin_password
        }
    }

    override fun render(viewState: BaseNewWifiViewState) {
        contentBinding?.let {
            it.progress.setVisibleOrGone(viewState.progressVisible)
            it.networkNameInput.editText?.setText(viewState.wifiName, TextView.BufferType.EDITABLE)
            it.passwordInput.editText?.setText(viewState.wifiPassword, TextView.BufferType.EDITABLE)
            // Both branches keep TYPE_CLASS_TEXT and switch only the password variation, so the
            // field is either masked or plain text.
            if (viewState.showPassword) it.passwordInput.editText?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            else it.passwordInput.editText?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        // Error display runs outside the let block, but each show method does nothing by itself
        // when contentBinding is null.
        showWifiNameError(viewState.wifiNameError)
        showWifiPasswordError(viewState.wifiPasswordError)

        // The enabled flag is read from the view model at render time, not from the view state.
        contentBinding?.saveButton?.isEnabled = viewModel.isStartEnabled()
    }
}
