/*
 * Shows one Wi-Fi article as a list of subsections, loaded by a view model keyed by the article
 * tag. create packs the tag and title into the argument bundle, and the constructor reads them
 * back to build the view model and the first toolbar title. Each render copies the state's
 * subsections into the list the adapter holds, refreshes the adapter, and switches between the
 * list and the no-network view. Adapter callbacks pass link opens, tracking keys and collapse
 * flags on to the view model. The binding exists only between onCreateView and onDestroyView, so
 * render throws if it runs outside that window.
 */
package com.valmetro.mywifi.screens.wifi.articledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.WifiArticleDetailBinding
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSection
import com.valmetro.mywifi.screens.main.MainActivity
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ViewHelperBase

class WifiArticleDetailController(args: Bundle) :
    BaseScreenController<WifiArticleDetailViewState, WifiArticleDetailViewModel>(args) {

    companion object FACTORY{
        private const val titleKey = "title"
        private const val tagKey = "tag"

        /**
         * Missing keys are read back as empty strings, so a controller built without this factory
         * gets an empty tag and title.
         */
        fun create(tag: String, title: String) =
            WifiArticleDetailController(
                Bundle().apply {
                    putString(tagKey, tag)
                    putString(titleKey, title)
                }
            )
    }

    private var viewBinding: WifiArticleDetailBinding? = null
    override val viewModel: WifiArticleDetailViewModel =
        WifiArticleDetailViewModel(args.getString(tagKey, ""))

    /**
     * The adapter holds this same list, so render changes it in place instead of replacing it.
     */
    private val subSections = ArrayList<OptimizeWiFiArticleSubSection>()
    private val adapter = WifiArticleDetailAdapter(subSections,
        { url -> viewModel.openUrl(url) },
        { key -> viewModel.trackEvent(key) },
        { collapse -> viewModel.updateRefreshFlag(collapse) }
    )

    /*region TOOLBAR STUFF*/
    val isBackArrow: Boolean = false
    override val isInteractive: Boolean = false
    override val isStateKept: Boolean = false

    override var titleView: ViewHelperBase = StringTextSource(args.getString(titleKey, ""))
    /*endregion*/

    override fun onViewCreated(view: View) {
        viewModel.observeVaultUpdates()
        super.onViewCreated(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding =
            WifiArticleDetailBinding.inflate(inflater, container, false).apply {
                recyclerArticleDetail.adapter = adapter
            }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropped after the base teardown so the controller keeps no views once they are
        // destroyed.
        viewBinding = null
    }

    /**
     * render from given state
     * @param viewState
     */
    override fun render(viewState: WifiArticleDetailViewState) {
        // An empty state title keeps the title taken from the arguments; the toolbar is refreshed
        // either way.
        if (viewState.title.isNotEmpty())
            titleView = StringTextSource(viewState.title)
        (activity as MainActivity).updateToolbar(this)
        viewBinding!!.apply {
            progressContent.setVisibleOrGone(viewState.loading)
            // An empty subsection list shows the no-network view and hides the list, whatever the
            // loading flag is.
            val hidePage = viewState.coverageWifiItems.isEmpty()
            subSections.clear()
            subSections.addAll(viewState.coverageWifiItems)
            noNetwork.root.setVisibleOrGone(hidePage)
            adapter.notifyDataSetChanged()
            adapter.notifyParentDataSetChanged(true)
            recyclerArticleDetail.setVisibleOrGone(!hidePage)
        }
    }
}
