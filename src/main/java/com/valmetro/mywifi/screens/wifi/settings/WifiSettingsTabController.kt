/*
 * Controller for one Wi-Fi network's settings tab. It inflates the settings layout and forwards
 * edits and focus changes on the name and password fields to its view model. It also forwards save
 * clicks there. render pushes each view state back into the fields, the progress indicator, the
 * field errors, the save button and the per-field update status lines. The network type, decoded
 * from the "networkKey" argument, selects the view model, the toolbar title and the header text.
 */
package com.valmetro.mywifi.screens.wifi.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog.ErrorType
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.WifiSettingsBinding

class WifiSettingsTabController(args: Bundle) :
    BaseScreenController<WifiSettingsTabViewState, WifiSettingsTabViewModel>(args) {
    private var navigationShown = false
    private var bottomBarShown = false
    /**
     * This is non-null only between onCreateView and onDestroyView. render and the status and
     * error helpers dereference it with !!, so they throw if called outside that window.
     */
    private var viewBinding: WifiSettingsBinding? = null

    private val networkType = WifiNetworkType.fromIndex(args.getInt("tab"))

    /**
     * The view model is built for the network type decoded from the "networkKey" ordinal that
     * newInstance stores.
     */
    override val viewModel = WifiSettingsTabViewModel(
        WifiNetworkType.fromIndex(args.getInt("networkKey"))
    )
    /**
     * Only GUEST gets the guest title. Every other type, including BOOST_GUEST, gets the plain
     * settings title.
     */
    private var toolbarTitle: ViewHelperBase =
        if (WifiNetworkType.fromIndex(args.getInt("networkKey")) != WifiNetworkType.GUEST) {
            ToolbarNameInt(R.string.wifi_settings)
        } else {
            ToolbarNameInt(R.string.wifi_settings_guest)
        }
    override val toolbarIcon = ToolbarIcon.Back

    /**
     * This is an expression-bodied when with no else, so any new ErrorType value must be mapped
     * here before the code compiles. REQUEST_FAILED and REQUEST_PROBLEM share one message.
     */
    private fun errorMessageResId(type: ErrorType) = when (type) {
        ErrorType.NO_ADMIN_PASSWORD -> R.string.no_admin_password
        ErrorType.REQUEST_FAILED,
        ErrorType.REQUEST_PROBLEM -> R.string.boost_new_wifi_wrong_request_data
    }


    /**
     * The same status view shows both outcomes, and isEnabled true marks success while false marks
     * failure. Any status other than SUCCESS or FAILED hides the line.
     */
    private fun updatePasswordStatus(status:UpdateRequestStatus)
    {
        when (status) {
            UpdateRequestStatus.SUCCESS -> {
                with(viewBinding!!) {
                    errorSuccessPassword.isEnabled = true
                    // resources is nullable here, so a missing resources object sets the text to
                    // null instead of throwing.
                    errorSuccessPassword.text = resources?.getString(R.string.update_successful)

                   errorSuccessPassword.show()
                }
            }
            UpdateRequestStatus.FAILED -> {
                with( viewBinding!!) {
                    errorSuccessPassword.isEnabled = false
                    errorSuccessPassword.text = resources?.getString(R.string.boost_new_wifi_password_update_failure)
                     errorSuccessPassword.show()
                }
            }
            else -> {
                with( viewBinding!!) {
                    errorSuccessPassword.setGone()
                }
            }
        }
    }
    /**
     * This mirrors updatePasswordStatus for the name line, with its own failure message.
     */
    private fun updateSsidStatus(status:UpdateRequestStatus)
    {
        when (status) {
            UpdateRequestStatus.SUCCESS -> {
                with(viewBinding!!) {
                     errorSuccessSsid.isEnabled = true
                    errorSuccessSsid.text = resources?.getString(R.string.update_successful)
                     errorSuccessSsid.show()
                }
            }
            UpdateRequestStatus.FAILED -> {
                 with( viewBinding!!) {
                     errorSuccessSsid.isEnabled = false
                     errorSuccessSsid.text = resources?.getString(R.string.boost_new_wifi_ssid_update_error)
                     errorSuccessSsid.show()
                }
            }
            else -> {
                with( viewBinding!!) {
                    errorSuccessSsid.setGone()
                }
            }
        }
    }

    /**
     * NONE maps to null, which clears any message left by an earlier render. Each render therefore
     * recomputes the error from scratch.
     */
    private fun showNameError(e: WifiNameError) = with(viewBinding!!) {
        wifiSettingsSsidTextInput.error = when (e) {
            WifiNameError.LENGTH_LIMIT -> wifiSettingsSsidTextInput.resources.getString(R.string.boost_new_wifi_name_length_limit_error)
            WifiNameError.LENGTH_LIMIT_5 -> wifiSettingsSsidTextInput.resources.getString(R.string.boost_new_wifi_name_length_limit_error_5_0)
            WifiNameError.LENGTH_LIMIT_2_4 -> wifiSettingsSsidTextInput.resources.getString(R.string.boost_new_wifi_name_length_limit_error_2_4)
            WifiNameError.INVALID_CHARACTER -> wifiSettingsSsidTextInput.resources.getString(R.string.boost_new_wifi_name_invalid_char)
            WifiNameError.NONE -> null
        }
    }

    /**
     * This follows the same pattern as showNameError for the password input. The exhaustive when
     * means any new WifiPasswordError value must be mapped here.
     */
    private fun showPasswordError(e: WifiPasswordError) = with(viewBinding!!) {
        wifiSettingsPasswordTextInput.error = when (e) {
            WifiPasswordError.LENGTH_LIMIT -> wifiSettingsPasswordTextInput.resources.getString(R.string.boost_new_wifi_password_length_limit_error)
            WifiPasswordError.INVALID_CHARACTER -> wifiSettingsPasswordTextInput.resources.getString(R.string.boost_new_wifi_password_invalid_char)
            WifiPasswordError.INVALID_SPECIAL_CHARACTER -> wifiSettingsPasswordTextInput.resources.getString(R.string.boost_new_wifi_password_invalid_special_char)
            WifiPasswordError.NONE -> null
        }
    }

    /**
     * The dialog appears only while an activity is attached, and its close action routes to
     * viewModel.onCloseClicked.
     */
    private fun showErrorDialog(type: ErrorType) {
        activity?.let {
            // The five-argument call does not match this one-parameter member, so it resolves to
            // the imported showErrorDialog extension.
            showErrorDialog(it,
                R.string.error,
                errorMessageResId(type),
                { viewModel.onCloseClicked() },
                false)
        }
    }

    /**
     * A NewWifiErrorDialog event is tracked through trackPasswordError before its dialog is shown.
     * Every event, this one included, still reaches the base handler afterwards.
     */
    override fun onDialogShown(type: ScreenEvent) {
        if (type is NewWifiErrorDialog) {
            viewModel.trackPasswordError()
            showErrorDialog(type.error)
        }
        super.onDialogShown(type)
    }

    override val isInteractive get() = navigationShown

    override val isDialogAllowed get() = bottomBarShown

    override val titleView get() = toolbarTitle

    /**
     * The fields start empty here and are filled by the first render. This method only wires
     * listeners and sets the header.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = WifiSettingsBinding.inflate(inflater, container, false)
        viewBinding = binding

        (binding.wifiSettingsSsidTextInput.editText as ValmetroEditText).run {
            textChangedListener = { viewModel.onWifiNameChanged(it) }
            focusChangedListener = { viewModel.onSuffixFocusChanged(it) }
        }
        (binding.wifiSettingsPasswordTextInput.editText as ValmetroEditText).run {
            textChangedListener = { viewModel.onPasswordChanged(it) }
            focusChangedListener = { viewModel.onWifiPasswordFocused(it) }
        }
        binding.wifiNetworkSettingsSave.setOnClickListener(this::onApplyClicked)

        // The when has no else, so it covers every WifiNetworkType. SMART, BOOST and BOOST_V2_GHZ2
        // share the generic header, while GUEST and BOOST_GUEST share the guest one.
        binding.networkTitle.text =  when(WifiNetworkType.fromIndex(args.getInt("networkKey"))){
            WifiNetworkType.GHZ24 -> resources?.getString(R.string.wifi_network_settings_header_2_4_ghz)
            WifiNetworkType.GHZ5 -> resources?.getString(R.string.wifi_network_settings_header_5_ghz)
            WifiNetworkType.SMART -> resources?.getString(R.string.wifi_network_settings_header_wifi)
            WifiNetworkType.GUEST -> resources?.getString(R.string.wifi_network_settings_header_guest_wifi)
            WifiNetworkType.BOOST_V2_GHZ2 -> resources?.getString(R.string.wifi_network_settings_header_wifi)
            WifiNetworkType.BOOST -> resources?.getString(R.string.wifi_network_settings_header_wifi)
            WifiNetworkType.BOOST_GUEST -> resources?.getString(R.string.wifi_network_settings_header_guest_wifi)

        }



        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is cleared after super so the detached view is not retained, and render must
        // not run after this point.
        viewBinding = null
    }

    private fun onApplyClicked(v: View) {
        viewModel.onSaveClicked()
    }

    override fun render(model: WifiSettingsTabViewState) {
        with(viewBinding!!) {
            (wifiSettingsSsidTextInput.editText as? TextView).apply { this?.text = model.wifiName }
            (wifiSettingsPasswordTextInput.editText as? TextView).apply { this?.text = model.wifiPassword }
            // Either flag alone shows the progress indicator. For example, progressVisible false
            // with changeSsidOrPasswordProgress true still shows it.
            progressContent.setVisibleOrGone(model.progressVisible || model.changeSsidOrPasswordProgress)
            showNameError(model.wifiNameError)
            showPasswordError(model.wifiPasswordError)
            // Save enablement is read from viewModel.canSave() rather than from the model passed
            // in.
            wifiNetworkSettingsSave.isEnabled = viewModel.canSave()
            updateSsidStatus(model.ssidUpdateStatus)
            updatePasswordStatus(model.passwordUpdateStatus)

        }

    }

    companion object {

        /**
         * This stores the type's ordinal under "networkKey", the key that the view model, toolbar
         * title and header read back through WifiNetworkType.fromIndex.
         */
        fun newInstance(wifiNetworkType: WifiNetworkType) = WifiSettingsTabController(
            Bundle().apply {
                putInt("networkKey", wifiNetworkType.ordinal)
            }
        )
    }
}
