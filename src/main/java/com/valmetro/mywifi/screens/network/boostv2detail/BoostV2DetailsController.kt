/*
 * Shows the details of one Boost Wi-Fi 6 device as an expandable sectioned list and drives its
 * restart flow. The view model is built from the deviceId bundle argument, createView inflates the
 * binding, and render() refills the shared detailItems list before telling the adapter to refresh
 * and expand every section. Dialog events from the view model pick either the restart confirmation
 * or the restart error dialog, and each dialog action reports back to the view model.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenBoostv2DetailsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showConfirmDialog
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class BoostV2DetailsController(args: Bundle) :
    BaseScreenController<BoostV2DetailsViewState, BoostV2DetailsViewModel>() {

    /**
     * getString with a default gives an empty deviceId, not null, when the bundle lacks the key.
     */
    override val viewModel = BoostV2DetailsViewModel(
        deviceId = args.getString("deviceId", "")
    )

    companion object Factory {
        // Stores mac under the same deviceId key the primary constructor reads, so both keys must
        // stay identical.
        fun newInstance(mac: String): BoostV2DetailsController {
            return BoostV2DetailsController(
                Bundle().apply { putString("deviceId", mac) }
            )
        }
    }

    /**
     * Cancel and dismissal both route to onDismissClick; only the positive button calls
     * onRestartConfirmClick.
     */
    private fun showRestartConfirmDialog() {
        activity?.showConfirmDialog(
            showAsWarning = true,
            title = R.string.restart_boost_wifi_6,
            message = R.string.restart_boost_wifi_6_restart_message,
            positiveButtonCaption = R.string.restart,
            negativeButtonCaption = R.string.cancel,
            onDismissListener = { viewModel.onDismissClick() },
            negativeButtonClickListener = { viewModel.onDismissClick() },
            positiveButtonClickListener = { viewModel.onRestartConfirmClick() }
        )
    }

    private fun showRestartErrorDialog() {
        activity?.showErrorDialog(
            R.string.error,
            R.string.restart_network_error_message,
            { viewModel.onDismissClick() }
        )
    }

    override fun onDialogShown(type: ScreenEvent) {
        // A BoostV2DetailsItem asks for restart confirmation, a BoostV2DetailsEvent shows the
        // restart error; any other event type shows no dialog here before the super call.
        when (type) {
            is BoostV2DetailsItem -> {
                showRestartConfirmDialog()
            }
            is BoostV2DetailsEvent -> {
                showRestartErrorDialog()
            }
        }
        super.onDialogShown(type)
    }

    override val isInteractive: Boolean get() {
        return loadingVisible
    }

    override val isDialogAllowed: Boolean get() {
        return errorVisible
    }

    private var loadingVisible = false
    private var errorVisible = false

    private var viewBinding: ScreenBoostv2DetailsBinding? = null
    private var title6 = ToolbarNameInt(R.string.boost_wifi_6_name)

    /**
     * The adapter is built on this same list object, so render clears and refills it in place
     * instead of assigning a new list.
     */
    private var detailItems = ArrayList<BoostV2DetailSubSection>()
    private val detailAdapter = BoostV2SectionAdapter(detailItems) { viewModel.onInfoClick() }

    override val titleView: ViewHelperBase get() {
        return title6
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = ScreenBoostv2DetailsBinding.inflate(inflater, container, false)
        // The binding is set here and nulled in onDestroyView; render uses non-null assertions, so
        // it must only run between those two calls.
        viewBinding!!.rvBoostv2Detail.adapter = detailAdapter

        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The adapter field outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped.
        viewBinding?.rvBoostv2Detail?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }


    override fun render(viewState: BoostV2DetailsViewState) {
        viewBinding!!.progressContent.setVisibleOrGone(viewState.loading)
        detailItems.clear()
        detailItems.addAll(viewState.details)
        // Every render replaces all sections and expands them all, so no collapsed state carries
        // over; with empty details the list is hidden.
        detailAdapter.notifyParentDataSetChanged(false)
        detailAdapter.expandAllParents()
        viewBinding!!.rvBoostv2Detail.setVisibleOrGone(viewState.details.isNotEmpty())
        viewBinding!!.rebootProgress.setVisibleOrGone(viewState.networkRestarting)
    }
}
