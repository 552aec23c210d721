/*
 * Builds a settings screen: it inflates a view binding, forwards each row's click to a view-model
 * call, and on each render shows or hides cards and rows based on the view state and sign-in
 * status. Events from the view model arrive at onDialogShown, which picks a confirm or error
 * dialog by event type. Confirming calls back into the view model, while cancelling or dismissing
 * calls viewModel.dismiss(). The binding exists only between createView and onDestroyView, and
 * render dereferences it with !!, so render must run only while the view exists.
 */
package com.valmetro.mywifi.screens.settings

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenMainSettingsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemDeviceItem
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemRecommendationItem
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showAlert
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class MainSettingsController : BaseScreenController<MainSettingsViewState, MainSettingsViewModel>(){

    /**
     * These three flags are private and never reassigned here, so isStateKept, isInteractive and
     * isDialogAllowed all return false.
     */
    private var backEnabled = false
    private var homeEnabled = false
    private var drawerEnabled = false

    override val toolbarIcon: ToolbarIcon get() = toolbarIcon36

    override val titleView: ViewHelperBase get() = toolbarTitle

    override val isStateKept: Boolean get() = backEnabled
    override val isInteractive: Boolean get() = homeEnabled
    override val isDialogAllowed: Boolean get() = drawerEnabled

    /**
     * Events are matched by runtime type, and an event matching no branch shows nothing.
     * ModemRecommendationItem and ShowNetworkRestartEvent share the network-restart message and
     * differ only in the modem type passed on confirm: RG_FIBRE versus UNKNOWN.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is ModemRecommendationItem -> {
                // When resources are unavailable, the dialog gets an empty message instead of
                // failing.
                var alertMessage: String = getResources()?.getString(R.string.msg_restart_network) ?: ""

                showRestartDialog(alertMessage) {
                    viewModel.confirmedNetworkRestart(SelectedModemType.RG_FIBRE)
                }
            }

            is ShowNetworkRestartEvent -> {
                var alertMessage: String = getResources()?.getString(R.string.msg_restart_network) ?: ""

                showRestartDialog(alertMessage) {
                    viewModel.confirmedNetworkRestart(SelectedModemType.UNKNOWN)
                }
            }

            is ModemDeviceItem -> {
                // Modem restart uses its own message and confirmModemRestart, which takes no modem
                // type.
                var alertMessage: String = getResources()?.getString(R.string.msg_restart_modem) ?: ""

                showRestartDialog(alertMessage) {
                    viewModel.confirmModemRestart()
                }
            }

            is NoInternetEvent -> {
                // This branch asks for no confirmation; the error dialog's only callback
                // dismisses.
                showRestartErrorDialog()
            }

            is ShowGeneralSettingsEvent -> {
                var alertMessage: String = getResources()?.getString(R.string.msg_digitial_box_pairing) ?: ""

                showDigitalBoxPairingDialog(alertMessage) {
                    viewModel.confirmDigitalBoxPairing()
                }
            }
        }
    }

    /**
     * The OK button runs only the supplied action, while cancel and okDismiss both call
     * viewModel.dismiss(). With no activity attached, no dialog appears and no callback ever runs.
     */
    private fun showDigitalBoxPairingDialog(alertMessage: String, acceptAction: () -> Unit) {
        getActivity()?.showAlert(
            alertMessage = alertMessage,
            alertTitle = R.string.dialog_title_digital_box_pairing,
            cancelLabelRes = R.string.cancel,
            okLabelRes = R.string.connect,
            cancelCallback = {
                viewModel.dismiss()
            },
            okCallback = acceptAction,
            okDismiss = {
                viewModel.dismiss()
            })
    }

    /**
     * Same shape as the pairing dialog, with restart title and button labels.
     */
    private fun showRestartDialog(alertMessage : String, acceptAction: () -> Unit) {
        getActivity()?.showAlert(
            alertMessage = alertMessage,
            alertTitle = R.string.having_problems,
            cancelLabelRes = R.string.cancel,
            okLabelRes = R.string.restart,
            cancelCallback = {
                viewModel.dismiss()
            },
            okCallback = acceptAction,
            okDismiss = {
                viewModel.dismiss()
            }
        )
    }

    /**
     * The error and message resources are fixed, so every NoInternetEvent shows the same text.
     */
    private fun showRestartErrorDialog() {
        getActivity()?.showErrorDialog(R.string.error, R.string.restart_network_error_message, {
            viewModel.dismiss()
        })
    }

    /**
     * Nullable so onDestroyView can drop it; it is non-null only between createView and
     * onDestroyView.
     */
    private var viewBinding: ScreenMainSettingsBinding? = null

    override val viewModel = MainSettingsViewModel()
    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.settings)
    private val toolbarIcon36 = ToolbarIcon.Back

    /**
     * Every listener forwards to one view-model call, and both password rows call openHelp. The !!
     * on return cannot fail because the binding was assigned just above.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = ScreenMainSettingsBinding.inflate(inflater, container, false)

        viewBinding?.notificationItem?.setOnClickListener { viewModel.navigateBack() }
        viewBinding?.termsItem?.setOnClickListener { viewModel.openTermsAndConditions() }
        viewBinding?.privacyItem?.setOnClickListener { viewModel.openPrivacyPolicy() }
        viewBinding?.restartBoostersItem?.setOnClickListener { viewModel.openDeviceSettings() }
        viewBinding?.restartHubItem?.setOnClickListener { viewModel.openModemDetail() }
        viewBinding?.restartModemItem?.setOnClickListener { viewModel.openModemDiagnostics() }
        viewBinding?.optikTvItem?.setOnClickListener { viewModel.openGeneralSettings() }
        viewBinding?.changeAdminPasswordItem?.setOnClickListener { viewModel.openHelp() }
        viewBinding?.changeModemPasswordItem?.setOnClickListener { viewModel.openHelp() }
        viewBinding?.locationDeniedOverlay?.openLocationSettings?.setOnClickListener { viewModel.refreshLocation() }

        return viewBinding!!.root
    }


    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the binding releases view references; a render after this point would throw on
        // the !! dereferences.
        viewBinding = null
    }

    /**
     * Example: signed out with hubSettingsVisible true and modemSettingsVisible false gives
     * modemCard shown, restartHubItem shown, restartModemItem hidden. Signed in with both flags
     * true gives modemCard shown by the hub flag alone, both restart rows hidden, and
     * changeModemPasswordItem still shown, since it ignores sign-in.
     */
    override fun render(viewState: MainSettingsViewState) {
        viewBinding!!.settingsCard.setVisibleOrGone(viewModel.isSignedIn() && viewState.togglePushSetting)
        viewBinding!!.notificationItem.setVisibleOrGone(viewModel.isSignedIn() && viewState.togglePushSetting)

        viewBinding!!.modemCard.setVisibleOrGone(
            (viewState.modemSettingsVisible && !viewModel.isSignedIn()) || viewState.hubSettingsVisible
        )
        viewBinding!!.restartModemItem.setVisibleOrGone(viewState.modemSettingsVisible && !viewModel.isSignedIn())
        viewBinding!!.restartHubItem.setVisibleOrGone(viewState.hubSettingsVisible && !viewModel.isSignedIn())
        viewBinding!!.changeModemPasswordItem.setVisibleOrGone(viewState.hubSettingsVisible)

        // The booster card and its two rows share one condition, so they appear together only when
        // boost settings are visible and the master booster type is BOOSTER.
        viewBinding!!.wifiBoosterCard.setVisibleOrGone(viewState.boostSettingsVisible && viewState.masterBoosterType == MasterBoosterType.BOOSTER)
        viewBinding!!.restartBoostersItem.setVisibleOrGone(viewState.boostSettingsVisible && viewState.masterBoosterType == MasterBoosterType.BOOSTER)
        viewBinding!!.changeAdminPasswordItem.setVisibleOrGone(viewState.boostSettingsVisible && viewState.masterBoosterType == MasterBoosterType.BOOSTER)
        viewBinding!!.rebootProgress.setVisibleOrGone(viewState.networkRestarting)

        viewBinding!!.locationDeniedOverlay.root.setVisibleOrGone(viewState.locationDeniedOverlayVisible)

        // Card and row share one condition: signed in and a supported modem.
        viewBinding!!.optikTvCard.setVisibleOrGone(viewModel.isSignedIn() && viewState.supportedModem)
        viewBinding!!.optikTvItem.setVisibleOrGone(viewModel.isSignedIn() && viewState.supportedModem)

        // Without an activity the safe call yields null, so the text is set to null.
        viewBinding!!.versionText.text = getActivity()?.getString(R.string.current_version_number, "4.40.0")
    }



}
