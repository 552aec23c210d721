/*
 * Screen controller that shows one booster's name, connection icon and connected-device count, and
 * lets the user remove it or cancel. The MAC given to create goes into the args bundle, and the
 * view model receives it both at construction and again when Remove is tapped. Each view state
 * from the view model is drawn by render into the binding that exists between onCreateView and
 * onDestroyView. Error events reach onDialogShown and open a non-cancelable dialog whose callback
 * sends the view model back.
 */
package com.valmetro.mywifi.screens.network.remove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.boost.BoostConnectionState
import com.valmetro.mywifi.utils.ext.setBoostStateIcon
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.ScreenRemoveBoostBinding

/**
 * Screen: Remove Boost
 */
class NetworkBoostRemoveController(args: Bundle) : BaseScreenController<NetworkBoostRemoveViewState, NetworkBoostRemoveViewModel>(args) {
    override val viewModel = NetworkBoostRemoveViewModel(args.getString(BOOST_MAC, ""))
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.remove_booster_title)
    /**
     * All three flags start false and nothing in this file sets them, so these three overrides
     * currently return false.
     */
    override val isInteractive: Boolean get() = showBottomNav
    override val isSwipeEnabled: Boolean get() = showTitle
    override val isDialogAllowed: Boolean get() = showToolbar

    private var showBottomNav = false
    private var showToolbar = false
    private var showTitle = false

    private var viewBinding: ScreenRemoveBoostBinding? = null

    /**
     * Maps each error type to its message resource; the when lists both enum constants, so it is
     * exhaustive without an else branch.
     */
    private val errorMessageRes: (RemoveBoostErrorDialog.RemoveBoostErrorDialogType) -> Int = {
        when(it) {
            RemoveBoostErrorDialog.RemoveBoostErrorDialogType.REMOVE_BOOSTER_REQUEST_ERROR -> {
                R.string.boost_new_wifi_wrong_request_data
            }
            RemoveBoostErrorDialog.RemoveBoostErrorDialogType.BOOSTER_NO_EXIST -> {
                R.string.boost_no_exist
            }
        }
    }

    private fun onRemoveClicked(view: View) {
        // Reads the MAC from args again instead of from the view model; a missing key yields an
        // empty string.
        viewModel.removeBoost(args.getString(BOOST_MAC, ""))
    }

    private fun onCancelClicked(view: View) {
        viewModel.goBack()
    }


    private fun bindBoosterState(name: String, state: BoostConnectionState, ssidCount: Int) {
        // The !! assumes the view exists; calling this after onDestroyView throws.
        viewBinding!!.apply {
            signalStrengthImage.setBoostStateIcon(state)
            placeNameText.text = name
            // getQuantityString picks the plural form from ssidCount and also formats it in, e.g.
            // 1 gives the singular text and 3 the plural; if resources is null the text is set to
            // null.
            deviceConnectedText.text = resources?.getQuantityString(R.plurals.devices_connected, ssidCount, ssidCount)
        }
    }

    private fun showErrorDialog(type: RemoveBoostErrorDialog.RemoveBoostErrorDialogType) {
        // cancelable = false leaves the passed callback as the only way out, which dismisses the
        // dialog event and navigates back.
        activity?.showErrorDialog(R.string.error, errorMessageRes(type), { viewModel.dismissErrorAndGoBack() }, cancelable = false)
    }

    override fun onDialogShown(event: ScreenEvent) {
        when (event) {
            is RemoveBoostErrorDialog -> showErrorDialog(event.errorDialog)
        }
        // The base handler runs after the error dialog has been opened.
        super.onDialogShown(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ScreenRemoveBoostBinding.inflate(inflater, container, false).also {
            // Kept so render and bindBoosterState can reach the views later.
            viewBinding = it
        }

        binding.removeButton.setOnClickListener(this::onRemoveClicked)
        binding.cancelButton.setOnClickListener(this::onCancelClicked)
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared after the base teardown so the destroyed views are not held; render must not run
        // after this.
        viewBinding = null
    }

    override fun render(viewState: NetworkBoostRemoveViewState) {
        viewBinding!!.progressView.setVisibleOrGone(viewState.progressVisible)
        bindBoosterState(viewState.boosterName, viewState.connectionState, viewState.stationsCount)
    }

    companion object {
        private const val BOOST_MAC = "boostMac"

        /**
         * The only shown way to build this screen; it stores the MAC under BOOST_MAC so the view
         * model can read it.
         */
        fun create(mac: String): NetworkBoostRemoveController {
            val args = Bundle().apply {
                putString(BOOST_MAC, mac)
            }
            return NetworkBoostRemoveController(args)
        }
    }

}
