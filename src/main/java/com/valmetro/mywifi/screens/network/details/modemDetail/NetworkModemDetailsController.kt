/*
 * Shows the modem details screen: a RecyclerView of expandable sections fed by the view state,
 * plus the dialogs the view model asks for. Each render copies the state's detail items into a
 * list shared with the adapter, then tells the adapter to rebuild and expand everything. Header
 * and row actions call the view model. The view model then emits screen events, which
 * onDialogShown turns into confirmation, progress or error dialogs whose buttons call back into
 * the view model.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenModemDetailsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.settings.NoInternetEvent
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showRestartDialog
import com.valmetro.mywifi.utils.ext.showRestartProgressDialog
import com.valmetro.mywifi.utils.ext.showRestartErrorDialog
import com.valmetro.mywifi.utils.ext.showWpsPairingDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NetworkModemDetailsController : BaseScreenController<NetworkModemDetailsViewState, NetworkModemDetailsViewModel>() {
    /**
     * Set in createView and cleared in onDestroyView. render dereferences it with !!, so render
     * must only run while the view exists.
     */
    private var viewBinding: ScreenModemDetailsBinding? = null
    override val viewModel = NetworkModemDetailsViewModel()
    private var titleSource: ViewHelperBase =  ToolbarNameInt(R.string.modem_details)
    /**
     * This is the same list object the adapter holds. It is mutated in place and never replaced,
     * so the adapter sees each new render.
     */
    private var subSections = arrayListOf<ModemDetailSubSection>()
    private var loadingDialog: AlertDialog? = null
    /**
     * The adapter is created once per controller and outlives each view. Its callbacks only
     * delegate to the view model.
     */
    private val adapter = ModemDetailAdapter(subSections, { viewModel.showWpsPairingPrompt(); },
            { viewModel.openSpeedTest() }, { viewModel.showRestartPrompt(it) }, { modemRecommendationCode, actionButton1Description, actionButton1DeepLink, actionButton2Description, actionButton2DeepLink ->
        viewModel.openRecommendation(modemRecommendationCode, actionButton1Description, actionButton1DeepLink ?: "", actionButton2Description ?: "", actionButton2DeepLink ?: "")
    })



    override val titleView: ViewHelperBase get() = titleSource

    override val isStateKept: Boolean get() = showWpsFlag
    private var showWpsFlag = false


    override val isInteractive: Boolean get() = showYesNoFlag
    private var showYesNoFlag = false

    override val isDialogAllowed: Boolean get() = showSpeedFlag
    private var showSpeedFlag = false

    /**
     * The three restart confirmations share a title and message and differ only in which view
     * model restart call the positive button makes. Both of the other buttons dismiss the dialog.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is ModemRecommendationItem -> {

                activity?.let {
                    it.showRestartDialog(resources?.getString(R.string.restart_confirm_title) ?: "", resources?.getString(R.string.msg_internet_interruption) ?: ""
                            , { viewModel.restartWifiHub(); }, { viewModel.dismissDialog(); }, {viewModel.dismissDialog() })
                }
            }
            is ModemNetworkItem -> {
                activity?.let {
                    it.showRestartDialog(resources?.getString(R.string.restart_confirm_title) ?: "", resources?.getString(R.string.msg_internet_interruption) ?: ""
                            , { viewModel.restartNah(); }, { viewModel.dismissDialog(); },{viewModel.dismissDialog() })
                }
            }
            is ModemDeviceItem -> {
                activity?.let {
                    it.showRestartDialog(resources?.getString(R.string.restart_confirm_title) ?: "", resources?.getString(R.string.msg_internet_interruption) ?: ""
                            , { viewModel.restartT3200(); }, { viewModel.dismissDialog(); }, {viewModel.dismissDialog() })
                }
            }
            is NoInternetEvent -> {
                activity?.showRestartErrorDialog { viewModel.dismissDialog() }
            }
            is ModemSectionItem -> {
                showNoNetworkRestartErrorDialog()
            }
            is ModemSettingsItem -> {
                activity?.let {
                    val message = resources?.getString(R.string.msg_wps_pairing) ?: ""
                    it.showWpsPairingDialog(message, { viewModel.pairWps(); }, { viewModel.dismissDialog(); })
                }
            }
            is ModemRecommendationDetailItem -> {
                // The progress dialog is kept so that a later ModemHeaderItem event can close it.
                loadingDialog = activity?.showRestartProgressDialog { viewModel.dismissDialog(); }
            }
            is ModemHeaderItem -> {
                // If no progress dialog was stored, the safe call makes this do nothing.
                loadingDialog?.dismiss()
            }
            is ModemStatusItem -> {
                activity?.let {
                    showErrorDialog(it, R.string.error, R.string.error_something_went_wrong, { viewModel.dismissDialog(); }, false)
                }
            }
        }

    }

    private fun showNoNetworkRestartErrorDialog(){
        activity?.let { showErrorDialog(it, R.string.error, R.string.restart_network_error_message, { viewModel.dismissDialog(); }) }
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ScreenModemDetailsBinding.inflate(inflater, container, false)
        viewBinding = binding
        // The existing adapter is attached to each newly inflated RecyclerView, so the section
        // data survives view recreation.
        binding.recyclerView.adapter=adapter
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is dropped so the destroyed view hierarchy is not kept alive by the
        // controller.
        viewBinding = null
    }

    override fun render(viewState: NetworkModemDetailsViewState) {
        viewBinding!!.progressContent.setVisibleOrGone(viewState.loading)


        // When the state has no detail items, the list is hidden and only the progress indicator,
        // if loading, is shown.
        var noRecommendation = viewState.detailItems.isEmpty()
        subSections.clear()
        subSections.addAll(viewState.detailItems)
        // Passing false discards the previous expansion state. expandAllParents then opens every
        // section, so each render shows all child rows.
        adapter.notifyParentDataSetChanged(false)
        adapter.expandAllParents()

        viewBinding!!.recyclerView.setVisibleOrGone(!noRecommendation)

    }
}
