/*
 * Shows the Wi-Fi recommendation list in a recycler, with a loading indicator and an empty-state
 * layout. The view model is created with the controller and supplies the view states passed to
 * render. Render toggles the three views and hands the item list to the adapter, and a row
 * selected in the adapter is forwarded back to the view model. The binding exists only between
 * createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.WifiRecommendationBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class WifiRecommendationController :
    BaseScreenController<WifiRecommendationViewState, WifiRecommendationViewModel>() {

    private var viewBinding: WifiRecommendationBinding? = null
    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.wifi_recommendations)
    override val toolbarIcon = ToolbarIcon.Back
    override val viewModel = WifiRecommendationViewModel()
    var showTitle: Boolean = false
    var showBottomBar: Boolean = false
    /**
     * Built once per controller, so it outlives view recreation and is reattached in createView.
     * The third to fifth callback values reach onRecommendationSelected in order as deviceName,
     * mac and recommendationTitle, with null turned into an empty string.
     */
    private val devicesAdapter =
        WifiRecommendationsAdapter { deviceId: String?, iconName: String?, rule: String?, action: String?, orderNumber: String? ->
            viewModel.onRecommendationSelected(
                deviceId,
                iconName,
                rule ?: "",
                action ?: "",
                orderNumber ?: ""
            )
        }

    override val titleView: ViewHelperBase get() = toolbarTitle


    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = WifiRecommendationBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.recommendationRecycler.adapter = devicesAdapter
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding lets the destroyed view hierarchy be released while the controller
        // itself lives on.
        viewBinding = null
    }

    override fun render(viewState: WifiRecommendationViewState) {
        // Throws if called when no view exists, since the binding is null before createView and
        // after onDestroyView.
        val binding = viewBinding!!
        binding.recommendationLoading.setVisibleOrGone(viewState.loading)
        binding.recommendationRecycler.setVisibleOrGone(!viewState.loading)
        binding.layoutNoRecommendation.root.setVisibleOrGone(
            !viewState.loading && viewState.wifiRecommendation.isEmpty())
        // Runs after the loading-based call, so the recycler ends up shown whenever the list is
        // non-empty, even while loading.
        binding.recommendationRecycler.setVisibleOrGone(viewState.wifiRecommendation.isNotEmpty())
        devicesAdapter.setRecommendations(viewState.wifiRecommendation)
    }
}
