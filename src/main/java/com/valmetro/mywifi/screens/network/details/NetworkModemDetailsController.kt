/*
 * Shows a modem's details as a list and turns view-model events into dialogs. Each new view state
 * refills the shared items list, which the adapter holds, and then the whole list is redrawn. Taps
 * on rows go to the view model through the adapter's callbacks. Dialog events arrive through
 * showDialog: the confirm action calls a view-model method, and cancel or dismiss calls onCancel.
 */
package com.valmetro.mywifi.screens.network.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import app.account.ScreenEvent
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.screens.settings.ErrorScreenEvent
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.utils.ext.setVisible
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showTwoButtonDialog
import com.valmetro.mywifi.views.ResourceScreenTitle
import com.valmetro.mywifi.views.ScreenTitle
import kotlinx.android.synthetic.main.screen_modem_details.view.*

class NetworkModemDetailsController :
    ValmetroController<NetworkModemViewState, NetworkModemDetailsViewModel>() {

    private var isToolbarVisible = false
    private var isProgressVisible = false

    override val viewModel = NetworkModemDetailsViewModel()
    private var title: ScreenTitle = ResourceScreenTitle(R.string.modem_details)
    override val isDismissable: Boolean
        get() = isToolbarVisible
    override val isLoading: Boolean
        get() = isProgressVisible

    // The same list instance is handed to detailAdapter, so renderState refills it in place before
    // notifying the adapter.
    private val items = mutableListOf<ModemDetailItem>()

    // Each lambda forwards one row action to the view model. Stable ids are turned on here, before
    // createView attaches the adapter to the recycler.
    private val detailAdapter =
        DetailAdapter(
            items,
            { viewModel.onSettingsClicked() },
            { viewModel.openLastSpeedTest() },
            { viewModel.onModemTypeClicked(it) },
            { serviceName, token -> viewModel.openRecommendation(serviceName, token) },
        ).apply { setHasStableIds(true) }

    override fun createContentView(): ScreenTitle {
        return title
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.screen_modem_details, container, false)

        view.recycler_modem_detail.adapter = detailAdapter

        return view
    }


    // Example: if the list holds three items and a state with none arrives, items ends up empty,
    // the adapter redraws nothing and the recycler is hidden.
    override fun renderState(viewState: NetworkModemViewState) {
        view?.progress_content?.setVisible(viewState.isLoading)

        // An empty item list hides the recycler; any non-empty list shows it.
        val needRenderBanner = viewState.items.isEmpty()

        items.clear()
        items.addAll(viewState.items)
        detailAdapter?.notifyDataSetChanged()
        view?.recycler_modem_detail?.setVisible(!needRenderBanner)
    }

    // Negative and dismiss both call onCancel, so closing the dialog any way other than Restart
    // counts as a cancel. With no activity attached, no dialog is shown and no callback runs.
    private fun showRestartDialog(message: String, positiveAction: () -> Unit) {
        activity?.let {
            val title = it.getString(R.string.having_problems)
            it.showTwoButtonDialog(
                title,
                message,
                R.string.restart,
                R.string.cancel,
                positiveAction,
                { viewModel.onCancel() },
                { viewModel.onCancel() }
            )
        }
    }

    private fun showRestartErrorDialog() {
        activity?.let {
            it.showErrorDialog(
                R.string.restart_network_error_message,
                R.string.error,
                dialogAction = { viewModel.onCancel() }
            )
        }
    }

    private fun showWpsPairingDialog(message: String, positiveAction: () -> Unit) {
        activity?.let {
            val title = it.getString(R.string.dialog_title_wps_pairing)
            it.showTwoButtonDialog(
                title,
                message,
                R.string.pair,
                R.string.cancel,
                positiveAction,
                { viewModel.onCancel() },
                { viewModel.onCancel() }
            )
        }
    }

    // Each branch pairs a message with the view-model call that runs on confirm. If resources are
    // unavailable, the message falls back to an empty string. Event types not listed here show no
    // dialog.
    override fun showDialog(type: ScreenEvent) {
        when (type) {
            is RestartNetworkEvent ->
                showRestartDialog(resources?.getString(R.string.msg_restart_network) ?: "") {
                    // A network restart always targets the RG_FIBRE modem type.
                    viewModel.restartWifiHub(SelectedModemType.RG_FIBRE)
                }
            is RestartModemEvent ->
                showRestartDialog(resources?.getString(R.string.msg_restart_modem) ?: "") {
                    viewModel.confirmModemRestart()
                }
            is ErrorScreenEvent -> {
                showRestartErrorDialog()
            }
            is WpsPairingEvent ->
                showWpsPairingDialog(resources?.getString(R.string.msg_wps_pairing) ?: "") {
                    viewModel.confirmWpsPairing()
                }
        }
    }
}
