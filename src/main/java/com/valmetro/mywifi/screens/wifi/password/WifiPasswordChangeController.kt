/*
 * Network-picker screen used during a Wi-Fi password change, built on the shared network list
 * controller. Its factory stores the change state's position in the arguments. View creation
 * inflates an outer layout holding a location-denied overlay, plus a content layout whose network
 * list is wired to the base adapter with a linear layout. Each render toggles the overlay,
 * progress and list visibility, resets the description text and pushes the current networks into
 * the adapter. Error dialogs use this screen's own titles and messages, with password-change
 * wording for discovery errors.
 */
package com.valmetro.mywifi.screens.wifi.password

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseNetworkListController
import com.valmetro.mywifi.screens.boost.NetworkErrorDialog
import com.valmetro.mywifi.screens.boost.NetworkListViewState
import com.valmetro.mywifi.screens.wifi.settings.WiFiNamePasswordState
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.NewNetworkBinding
import app.ui.binding.ScreenBoostJoinNewNetworkBinding

@SuppressLint("CheckResult")
class WifiPasswordChangeController(
    args: Bundle,
) : BaseNetworkListController<WifiPasswordChangeViewModel>(args) {

    private var binding: NewNetworkBinding? = null
    private var contentBinding: ScreenBoostJoinNewNetworkBinding? = null

    override val viewModel = WifiPasswordChangeViewModel()
    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.wifi_settings)

    companion object WifiPasswordChangeControllerFactory {
        fun newInstance(changeState: WiFiNamePasswordState) =
            WifiPasswordChangeController(
                Bundle().apply {
                    // Only the position is stored; the rest of the change state is not carried in
                    // the arguments.
                    putInt("changeKey", changeState.position)
                }
            )
    }

    /**
     * Both getters throw outside the window between onCreateView and onDestroyView.
     */
    private val requireContentBinding: ScreenBoostJoinNewNetworkBinding
        get() = contentBinding!!

    private val viewBinding: NewNetworkBinding
        get() = binding!!

    override var isStateKept: Boolean = false
    override var isInteractive: Boolean = false
    var showBackButton: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The base view returned here is discarded, and this screen's own root is returned
        // instead.
        super.onCreateView(inflater, container)
        binding = NewNetworkBinding.inflate(inflater)
        // Content is inflated into the outer layout's container, so the outer binding must exist
        // first.
        contentBinding = ScreenBoostJoinNewNetworkBinding.inflate(inflater, viewBinding.container, true)
        requireContentBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = networkListAdapter
        }
        // The button sits inside the overlay, which is shown only while render reports location
        // denied.
        viewBinding.locationDeniedOverlay.openLocationSettings.setOnClickListener { viewModel.openLocationSettings() }
        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
        contentBinding = null
    }

    override fun getErrorMessageRes(type: NetworkErrorDialog.NetworkErrorType) = when(type) {
        NetworkErrorDialog.NetworkErrorType.NETWORK -> R.string.boost_connect_error_network
        NetworkErrorDialog.NetworkErrorType.DISCOVERY -> R.string.boost_connect_error_discovery_password_change
    }

    override fun getErrorTitleRes(type: NetworkErrorDialog.NetworkErrorType) = when(type) {
        NetworkErrorDialog.NetworkErrorType.NETWORK -> R.string.error
        NetworkErrorDialog.NetworkErrorType.DISCOVERY -> R.string.boost_error_title
    }

    override fun render(viewState: NetworkListViewState) {
        viewBinding.locationDeniedOverlay.let { overlay ->
            overlay.root.setVisibleOrGone(viewState.locationDeniedOverlayVisible)
        }

        with (requireContentBinding) {
            progressContent.setVisibleOrGone(viewState.progressConnectingVisible)
            recyclerView.setVisibleOrGone(viewState.networkListVisible)
            successText.setText(resources?.getString(R.string.boost_join_new_network_description_id_password))
        }

        // Networks are updated on every render, even while the list is hidden.
        networkListAdapter.setNetworks(viewState.networks)

    }
}
