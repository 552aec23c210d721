/*
 * Shows one booster's details as an expandable list, keyed by the MAC stored under "boostMac", and
 * turns view-model screen events into dialogs. The view model is built from that MAC and refreshed
 * again on each attach. Each render refills the shared section list, notifies the adapter and
 * expands every section. Row callbacks and dialog buttons all report back to the view model. The
 * view model drives the restart flow: confirmation, then a progress dialog, then dismissal or an
 * error dialog.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.NetworkBoostDetailsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showBoosterRestartProgressDialog
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showErrorDialogWithButtons
import com.valmetro.mywifi.utils.ext.showRestartDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NetworkBoostDetailsController(args: Bundle) :
    BaseScreenController<NetworkBoostDetailsViewState, NetworkBoostDetailsViewModel>(args) {

    companion object {
        /**
         * Passes the MAC through the args bundle so the view model and onAttach read the same
         * value; a missing key yields an empty string.
         */
        fun newInstance(mac: String): NetworkBoostDetailsController {
            val bundle = Bundle()
            bundle.putString("boostMac", mac)
            return NetworkBoostDetailsController(bundle)
        }
    }

    private var showMenu: Boolean = false
    private var showBackButton: Boolean = false
    private var binding: NetworkBoostDetailsBinding? = null
    private var dialog: AlertDialog? = null
    override val viewModel: NetworkBoostDetailsViewModel =
        NetworkBoostDetailsViewModel(args.getString("boostMac", ""))
    private val toolbarConfig = ToolbarNameInt(R.string.booster_details)

    private val subSections = arrayListOf<BoosterDetailSubSection>()

    override val titleView: ViewHelperBase = toolbarConfig
    /**
     * These read showMenu and showBackButton once at construction, while both are still false, so
     * later changes to those fields would not reach the overrides.
     */
    override val isDialogAllowed: Boolean = showMenu
    override val isInteractive: Boolean = showBackButton
    /**
     * Each row action only forwards to the view model; the adapter holds the same subSections list
     * that render refills.
     */
    private val adapter: BoosterDetailsAdapter = BoosterDetailsAdapter(
        subSections,
        onEditClick = { viewModel.openBoosterSettings() },
        onTroubleshootClick = { viewModel.openBoosterLink() },
        onForgetClick = { viewModel.openBoosterDevice() },
        onBrightnessClick = { viewModel.onLedClicked() },
        onRestartClick = { viewModel.showRestartConfirmation() }
    )

    override fun onAttach(view: View) {
        // Refreshes before super.onAttach, so the view model reloads state for this MAC each time
        // the view is attached.
        viewModel.refreshNetworkState(args.getString("boostMac", ""))
        super.onAttach(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = NetworkBoostDetailsBinding.inflate(inflater, container, false)
        binding!!.recyclerBoosterDetail.adapter = adapter
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Because the binding is cleared here, render, which dereferences it with !!, must not run
        // after the view is destroyed.
        binding = null
    }

    override fun render(viewState: NetworkBoostDetailsViewState) {
        val isDetailsEmpty = viewState.detailItems.isEmpty()
        subSections.clear()
        subSections.addAll(viewState.detailItems)
        // Passing true asks the library to keep expansion state; expandAllParents then opens every
        // section regardless.
        adapter.notifyParentDataSetChanged(true)
        adapter.expandAllParents()
        binding!!.run {
            recyclerBoosterDetail.setVisibleOrGone(!isDetailsEmpty)
        }
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Each event type maps to one dialog. The restart progress dialog is stored so a later
        // BoosterDeviceItem can dismiss it; with none stored, that dismiss does nothing. Unmatched
        // events still reach super.
        when (type) {
            is BoosterHeaderItem -> {
                showErrorDialog()
            }

            is BoosterNetworkItem -> {
                showRestartConfirmationDialog()
            }

            is BoosterDetailDialogContent -> {
                this.showBoosterRestartErrorDialog(
                    type.title,
                    type.message,
                    type.positiveActionText
                )
            }

            is BoosterSectionItem -> {
                // If there is no activity, dialog becomes null and the later dismiss is skipped.
                dialog = activity?.showBoosterRestartProgressDialog(
                    type.index,
                    { viewModel.onBackClicked() },
                    { viewModel.onRestartTimeout() }
                )
            }

            is BoosterDeviceItem -> {
                dialog?.dismiss()
            }
        }
        super.onDialogShown(type)
    }

    private fun showBoosterRestartErrorDialog(
        title: String,
        message: String,
        positiveText: String
    ) {
        activity?.showErrorDialogWithButtons(
            title = title,
            message = message,
            okButtonText = positiveText,
            okAction = viewModel::onRestartError
        )
    }

    /**
     * The dialog is not cancelable, so the only way out is OK, which calls onCloseClicked.
     */
    private fun showErrorDialog() {
        activity?.showErrorDialog(
            titleRes = R.string.error,
            messageRes = R.string.boost_no_exist,
            onClickOk = viewModel::onCloseClicked,
            cancelable = false
        )
    }

    private fun showRestartConfirmationDialog() {
        // Missing resources fall back to empty strings; confirm, cancel and dismiss each go to a
        // separate view-model call.
        activity?.showRestartDialog(
            title = resources?.getString(R.string.restart_confirm_title) ?: "",
            message = resources?.getString(R.string.boosterv1_restart_confirm_message) ?: "",
            positiveAction = { viewModel.confirmBoosterRestart() },
            negativeAction = { viewModel.onRestartCancelled() },
            onDismissClick = { viewModel.onBackClicked() }
        )
    }
}
