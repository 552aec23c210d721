/*
 * Shows the how-do-I articles for one associated service, configured by three strings carried in
 * the argument bundle. newInstance writes the tag, page tracking and page title under fixed keys,
 * and the viewModel property reads them back under the same keys. render switches the progress bar
 * from the loading flag and shows the list only when howDoIs is non-null. It then gives the
 * adapter those articles ordered by weight, and taps on them go to viewModel.openHowDoI.
 */
package com.valmetro.mywifi.screens.support.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.WelcomeKitHowDoIBinding

class WelcomeKitHowDoIController(args: Bundle) : BaseScreenController<WelcomeKitHowDoIViewState, WelcomeKitHowDoIViewModel>(args) {

    override val isDialogAllowed = false
    override val isInteractive = false
    override val isStateKept = false

    /**
     * The keys must match those written in newInstance; a missing key yields an empty string.
     */
    override val viewModel: WelcomeKitHowDoIViewModel =
        WelcomeKitHowDoIViewModel(
            args.getString("tagKey", ""), args.getString("pageTrackingKey", ""),args.getString("pageTitleKey", ""),
        )

    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.title_your_services)

    /**
     * Valid from onCreateView until onDestroy clears _binding; any other read throws.
     */
    private val binding get() = _binding!!
    private var _binding: WelcomeKitHowDoIBinding? = null

    private val adapter = HowDoIAdapter { viewModel.openHowDoI(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = WelcomeKitHowDoIBinding.inflate(inflater, container, false)
        binding.recyclerArticle.adapter = adapter
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun render(viewState: WelcomeKitHowDoIViewState) {
        binding.progressContent.setVisibleOrGone(viewState.loading)
        binding.recyclerArticle.setVisibleOrGone(viewState?.associatedServiceDetail?.howDoIs != null)
        // sortedBy returns a new list in ascending weight; for example, weights 3, 1 and 2 display
        // in the order 1, 2, 3.
        viewState.associatedServiceDetail?.howDoIs?.let { viewState ->
            adapter.setItems(viewState.sortedBy { it.weight })
        }
    }

    companion object {
        /**
         * Use this factory, not the constructor, so the bundle keys line up with the ones the
         * viewModel property reads.
         */
        fun newInstance(
            tag: String, pageTracking:String, pageTitle:String
        ): WelcomeKitHowDoIController = WelcomeKitHowDoIController(Bundle().apply {
            putString("tagKey", tag)
            putString("pageTrackingKey", pageTracking)
            putString("pageTitleKey", pageTitle)
        })
    }
}
