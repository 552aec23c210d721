/*
 * Shows the details of one Wi-Fi booster, picked by the MAC string stored in the argument bundle
 * under "boostMac", which newInstance writes. The view model pushes NetworkBoostDetailsViewState
 * values, and renderState first switches the rename and troubleshoot buttons on or off, then
 * bindViewState copies every field into the inflated layout. The three buttons only forward to
 * view-model navigation methods. A BoostNotFoundEvent from the view model opens a blocking error
 * dialog whose confirm action sends the user back through viewModel.goBack.
 */
package com.valmetro.mywifi.screens.network.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.valmetro.mywifi.R
import app.account.ScreenEvent
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.service.boost.BoostConnectionState
import com.valmetro.mywifi.service.boost.SignalStrengthType
import com.valmetro.mywifi.utils.ext.setBoostConnectionState
import com.valmetro.mywifi.utils.ext.setEnabledState
import com.valmetro.mywifi.utils.ext.showAlertDialog
import com.valmetro.mywifi.views.ResourceScreenTitle
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.ValmetroTwoValuesField

class NetworkBoostDetailsController(args: Bundle) :
    ValmetroController<NetworkBoostDetailsViewState, NetworkBoostDetailsViewModel>(args) {

    /**
     * Reads the MAC from the bundle with "" as the default, so a controller built without
     * newInstance still constructs and simply matches no booster.
     */
    override val viewModel = NetworkBoostDetailsViewModel(args.getString("boostMac", ""))

    /**
     * Turns the raw connect-type string from the status data into a localized label; any other
     * value is shown unchanged, e.g. "5G" becomes the 5G label while an unknown "Mesh" is
     * displayed as "Mesh". The "Ether" key must stay equal to the view model's
     * ethernetConnectType.
     */
    private fun connectionTypeLabel(type: String): String =
        when (type) {
            "2.4G" -> resources?.getString(R.string.connection_type_2G).toString()
            "5G" -> resources?.getString(R.string.connection_type_5G).toString()
            "Ether" -> resources?.getString(R.string.connection_ethernet).toString()
            else -> type
        }

    /**
     * Both flags start false and are declared below; these overrides are only read after
     * construction, so the later declaration order does not matter.
     */
    override fun isDismissable(): Boolean = showBackButton

    override fun isAnimated(): Boolean = showMenu

    /**
     * The toolbar title is the fixed R.string.network resource, not the booster's name, which goes
     * into connection_title instead.
     */
    override fun createContentView() = toolbarState


    /**
     * Inflates without attaching to the container, since the caller attaches the returned view; no
     * state is bound here, because renderState fills the fields once a view state arrives.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        val view = inflater.inflate(R.layout.screen_network_boost_details, container, false)

        view.findViewById<Button>(R.id.remove_wifi_booster).setOnClickListener {
            viewModel.navigateToRemove()
        }

        view.findViewById<Button>(R.id.troubleshoot_button).setOnClickListener {
            viewModel.navigateToTroubleshoot()
        }

        view.findViewById<Button>(R.id.rename_wifi_booster).setOnClickListener {
            viewModel.navigateToRename()
        }

        return view
    }


    /**
     * The error dialog is shown in addition to, not instead of, the base handling, since every
     * event, including BoostNotFoundEvent, still reaches super.showDialog.
     */
    override fun showDialog(type: ScreenEvent) {
        if (type is BoostNotFoundEvent) {
            showErrorDialog()
        }

        super.showDialog(type)
    }


    private var showBackButton = false

    private var showMenu = false

    private var toolbarState: ScreenTitle = ResourceScreenTitle(R.string.network)

    /**
     * The two buttons use complementary tests on the same threshold, so exactly one is enabled for
     * any state: at POOR_SIGNAL's level or above, rename is enabled and troubleshoot disabled;
     * below it, the reverse.
     */
    override fun renderState(viewState: NetworkBoostDetailsViewState) {
        view?.findViewById<Button>(R.id.rename_wifi_booster)?.let {
            setEnabledState(it, viewState.signalStrengthType.level >= SignalStrengthType.POOR_SIGNAL.level)
        }

        view?.findViewById<Button>(R.id.troubleshoot_button)?.let {
            setEnabledState(it, viewState.signalStrengthType.level < SignalStrengthType.POOR_SIGNAL.level)
        }

        bindViewState(viewState)
    }

    /**
     * Every lookup uses view?., so a state that arrives while no view exists is silently dropped
     * and only the next render after creation updates the screen.
     */
    private fun bindViewState(viewState: NetworkBoostDetailsViewState) {
        view?.findViewById<TextView>(R.id.connection_title)?.text =
            viewState.title

        // The count is passed twice: once to pick the plural form and once as the format argument
        // for the number itself.
        view?.findViewById<TextView>(R.id.devices_connected_value)?.text =
            resources?.getQuantityString(
                R.plurals.devices_connected,
                viewState.devicesConnected,
                viewState.devicesConnected
            )

        // signal strength
        showSignalState(viewState.signalStrengthType)

        // uptime
        view?.findViewById<ValmetroTwoValuesField>(R.id.details_uptime_value)?.setValue(
            viewState.uptime)
        // The spoken description is set separately from the displayed uptime text, so a screen
        // reader can read a wording different from the compact display.
        view?.findViewById<ValmetroTwoValuesField>(R.id.details_uptime_value)?.setValueContentDescription(viewState.uptimeContentDescription)

        view?.findViewById<ValmetroTwoValuesField>(R.id.details_connection_value)?.setValue(
            connectionTypeLabel(viewState.connectionType)
        )

        view?.findViewById<ValmetroTwoValuesField>(R.id.details_signal_strength_value)?.setValue(
            viewState.signalStrength
        )

        view?.findViewById<ValmetroTwoValuesField>(R.id.details_firmware_value)?.setValue(
            viewState.firmwareVersion
        )

        view?.findViewById<ValmetroTwoValuesField>(R.id.details_model_value)?.setValue(
            viewState.modelName
        )

        view?.findViewById<ValmetroTwoValuesField>(R.id.details_serial_number_value)?.setValue(
            viewState.serialNumber
        )

        view?.findViewById<ValmetroTwoValuesField>(R.id.details_2_4_ghz_mac_value)
            ?.setValue(viewState.mac24Ghz)

        view?.findViewById<ValmetroTwoValuesField>(R.id.details_5_ghz_mac_value)
            ?.setValue(viewState.mac5Ghz)

        view?.findViewById<ValmetroTwoValuesField>(R.id.ip_address_value)?.setValue(viewState.ipAddress)

    }

    /**
     * Picks title, description and icon from the signal type. NO_SIGNAL and UNSUPPORTED share the
     * disconnected text and icon. GOOD, TOO_CLOSE and EXCELLENT all use the OK icon and differ
     * only in their texts.
     */
    private fun showSignalState(signalStrengthType: SignalStrengthType) {
        when (signalStrengthType) {
            SignalStrengthType.NO_SIGNAL,
            SignalStrengthType.UNSUPPORTED -> {
                view?.findViewById<TextView>(R.id.device_connection_title)?.text =
                    resources?.getString(R.string.connection_state_disconnected_title).toString()

                view?.findViewById<TextView>(R.id.device_connection_description)?.text =
                    resources?.getString(R.string.connection_state_disconnected_description)
                        .toString()
                view?.findViewById<ImageView>(R.id.boost_signal_strength)
                    ?.let { setBoostConnectionState(it, BoostConnectionState.DISCONNECTED) }
            }
            SignalStrengthType.POOR_SIGNAL  -> {
                view?.findViewById<TextView>(R.id.device_connection_title)?.text =
                    resources?.getString(R.string.connection_state_poor_title).toString()

                view?.findViewById<TextView>(R.id.device_connection_description)?.text =
                    resources?.getString(R.string.connection_state_poor_description).toString()
                view?.findViewById<ImageView>(R.id.boost_signal_strength)
                    ?.let { setBoostConnectionState(it, BoostConnectionState.POOR) }
            }
            // GOOD_SIGNAL is shown with the "too far" wording.
            SignalStrengthType.GOOD_SIGNAL  -> {
                view?.findViewById<TextView>(R.id.device_connection_title)?.text =
                    resources?.getString(R.string.connection_state_good_too_far_title).toString()

                view?.findViewById<TextView>(R.id.device_connection_description)?.text =
                    resources?.getString(R.string.connection_state_good_too_far_description).toString()
                view?.findViewById<ImageView>(R.id.boost_signal_strength)
                    ?.let { setBoostConnectionState(it, BoostConnectionState.OK) }
            }
            SignalStrengthType.TOO_CLOSE_SIGNAL  -> {
                view?.findViewById<TextView>(R.id.device_connection_title)?.text =
                    resources?.getString(R.string.connection_state_good_too_close_title).toString()

                view?.findViewById<TextView>(R.id.device_connection_description)?.text =
                    resources?.getString(R.string.connection_state_good_too_close_description).toString()
                view?.findViewById<ImageView>(R.id.boost_signal_strength)
                    ?.let { setBoostConnectionState(it, BoostConnectionState.OK) }
            }
            SignalStrengthType.EXCELLENT_SIGNAL  -> {
                view?.findViewById<TextView>(R.id.device_connection_title)?.text =
                    resources?.getString(R.string.connection_state_excellent_title).toString()

                view?.findViewById<TextView>(R.id.device_connection_description)?.text =
                    resources?.getString(R.string.connection_state_excellent_description).toString()
                view?.findViewById<ImageView>(R.id.boost_signal_strength)
                    ?.let { setBoostConnectionState(it, BoostConnectionState.OK) }
            }
        }

    }

    /**
     * Does nothing if the controller is not attached to an activity; otherwise the dialog uses
     * boost_no_exist and error as its strings and calls goBack from its callback.
     */
    private fun showErrorDialog() {
        activity?.let {
            it.showAlertDialog(
                R.string.boost_no_exist,
                R.string.error,
                { viewModel.goBack() },
                false
            )
        }
    }

    /**
     * Builds the bundle under the same "boostMac" key that the viewModel initializer reads.
     */
    companion object {
        fun newInstance(mac: String): NetworkBoostDetailsController {
            return NetworkBoostDetailsController(Bundle().apply { putString("boostMac", mac) })
        }
    }

}
