/*
 * Shows a form for entering a new Wi-Fi name and password inside a generic boost layout, sends
 * every edit and tap to the view model, and redraws the form from the view state it receives.
 * onCreateView inflates the outer layout, hides its bottom sheet, inflates the form into its top
 * container and then wires the listeners. The form binding lives only from onCreateView until
 * onDestroyView, so listener setup and render must run inside that window. An error dialog event
 * first cancels the running change job and then shows a non-cancellable alert whose OK button asks
 * the view model to dismiss it. Subclasses may override the error-message mapping and how field
 * errors are shown.
 */
package com.valmetro.mywifi.screens.boost

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import app.ui.binding.BoostBaseBinding
import app.ui.binding.NewWifiBinding

abstract class BaseMigrationNewWifiController<VM : BaseMigrationNewWifiViewModel> :
    BaseBoostFragment<BaseMigrationNewWifiViewState, VM>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every method that reads it with !! throws
     * if it is called outside that window.
     */
    private var boostMigrationBinding: NewWifiBinding? = null
    private var viewBinding: BoostBaseBinding? = null

    private fun bindClickListeners() {
        val binding = boostMigrationBinding!!
        binding.passwordVisibilityIcon.setOnClickListener { viewModel.togglePasswordVisibility() }
        binding.saveButton.setOnClickListener { viewModel.applyChanges() }
    }

    private fun bindEditTextListeners() {
        // The casts require the layout's edit texts to be ValmetroEditText; any other EditText
        // fails with a ClassCastException when the view is created.
        val binding = boostMigrationBinding!!
        (binding.networkNameInput.editText as ValmetroEditText).setTextChangedListener { text ->
            viewModel.onWifiNameChanged(text)
        }
        (binding.passwordInput.editText as ValmetroEditText).setTextChangedListener { text ->
            viewModel.onWifiPasswordChanged(text)
        }
    }

    /**
     * The dialog can't be cancelled; only OK dismisses it.
     */
    private fun showErrorDialog(type: MigrationNewWifiErrorDialog.ErrorType) {
        // If the fragment is detached, activity is null and no dialog appears, even though the
        // change job has already been cancelled.
        activity?.showErrorDialog(
            titleRes = R.string.error,
            messageRes = errorMessageResId(type),
            onClickOk = { viewModel.dismissDialog() },
            cancelable = false
        )
    }

    /**
     * Both request-failure types map to one message, so REQUEST_PROBLEM, which the view model
     * sends on a NetworkException, shows the wrong-request-data text; the when has no else branch,
     * so every new ErrorType needs its own case here.
     */
    open fun errorMessageResId(type: MigrationNewWifiErrorDialog.ErrorType): Int {
        return when (type) {
            MigrationNewWifiErrorDialog.ErrorType.REQUEST_FAILED,
            MigrationNewWifiErrorDialog.ErrorType.REQUEST_PROBLEM,
            -> R.string.boost_new_wifi_wrong_request_data
            MigrationNewWifiErrorDialog.ErrorType.NO_ADMIN_PASSWORD -> R.string.no_admin_password
        }
    }

    /**
     * Always returns true and leaves the navigation choice to the view model's handleBackPress.
     */
    override fun handleBack(): Boolean {
        viewModel.handleBackPress()
        return true
    }

    override fun onDialogShown(dialog: ScreenEvent) {
        when (dialog) {
            is MigrationNewWifiErrorDialog -> {
                // Cancels the job before showing the alert; on cancellation the job's finally
                // block still hides the progress bar.
                viewModel.cancelChangeJob()
                showErrorDialog(dialog.error)
            }
        }

        // The base handling runs for every event, including types not matched above.
        super.onDialogShown(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = BoostBaseBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.boostBottomSheet.setGone()
        // With attachToRoot set to true, the form is added straight into topContainer, so only the
        // outer root is returned.
        boostMigrationBinding = NewWifiBinding.inflate(inflater, binding.topContainer, true)
        // The listeners are bound only after boostMigrationBinding is assigned, because both
        // helpers read it with !!.
        bindEditTextListeners()
        bindClickListeners()
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        boostMigrationBinding = null
        viewBinding = null
    }

    open fun showWifiNameError(wifiNameError: WifiNameError) {
        val layout = boostMigrationBinding!!.networkNameInput
        // Each error maps to its own string, for example LENGTH_LIMIT_5 shows the _5_0 length
        // text; NONE sets error to null, which clears any earlier message.
        layout.error = when (wifiNameError) {
            WifiNameError.INVALID_CHARACTER -> layout.resources.getString(R.string.boost_new_wifi_name_invalid_char)
            WifiNameError.LENGTH_LIMIT -> layout.resources.getString(R.string.boost_new_wifi_name_length_limit_error)
            WifiNameError.LENGTH_LIMIT_2_4 -> layout.resources.getString(R.string.boost_new_wifi_name_length_limit_error_2_4)
            WifiNameError.LENGTH_LIMIT_5 -> layout.resources.getString(R.string.boost_new_wifi_name_length_limit_error_5_0)
            WifiNameError.NONE -> null
        }
    }

    open fun showWifiPasswordError(wifiPasswordError: WifiPasswordError) {
        val layout = boostMigrationBinding!!.passwordInput
        layout.error = when (wifiPasswordError) {
            WifiPasswordError.INVALID_SPECIAL_CHARACTER -> layout.resources.getString(R.string.boost_new_wifi_password_invalid_special_char)
            WifiPasswordError.INVALID_CHARACTER -> layout.resources.getString(R.string.boost_new_wifi_password_invalid_char)
            WifiPasswordError.LENGTH_LIMIT -> layout.resources.getString(R.string.boost_new_wifi_password_length_limit_error)
            WifiPasswordError.NONE -> null
        }
    }

    override fun render(viewState: BaseMigrationNewWifiViewState) {
        val binding = boostMigrationBinding!!

        binding.progress.setVisibleOrGone(viewState.progressVisible)

        // Both fields are rewritten from state on every render, so the view state stays the source
        // of truth for their text.
        binding.networkNameInput.editText?.setText(viewState.wifiName, TextView.BufferType.EDITABLE)
        binding.passwordInput.editText?.setText(viewState.wifiPassword, TextView.BufferType.EDITABLE)

        // The input type and the icon's selected flag both follow showPassword, which
        // togglePasswordVisibility flips.
        if (viewState.showPassword) {
            binding.passwordInput.editText?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            binding.passwordVisibilityIcon.isSelected = true
        } else {
            binding.passwordInput.editText?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            binding.passwordVisibilityIcon.isSelected = false
        }

        showWifiNameError(viewState.wifiNameError)
        showWifiPasswordError(viewState.wifiPasswordError)

        // Whether the button is enabled comes from the subclass's isSubmitEnabled, not from the
        // state; applyChanges also ignores taps while either field is empty.
        binding.saveButton.isEnabled = viewModel.isSubmitEnabled()
    }
}
