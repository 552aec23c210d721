/*
 * Hosts the Wi-Fi article list screen. createView inflates the layout and attaches the adapter,
 * onViewCreated starts the view model's article stream, and render maps each view state onto the
 * progress, list and empty-network views. The adapter sends article taps and image-load status to
 * the view model. Error events that reach onDialogShown open an error dialog, and closing that
 * dialog calls the view model's onRetry. The binding exists only between createView and
 * onDestroyView.
 */
package com.valmetro.mywifi.screens.wifi.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenWifiArticleBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class AboutWifiController :
    BaseScreenController<AboutWifiViewState, AboutWifiViewModel>() {

    /**
     * These three flags are read only by the isStateKept, isInteractive and isDialogAllowed
     * overrides below.
     */
    private var showsBackButton = false
    private var showsToolbar = false
    private var showsFooter = false

    private var viewBinding: ScreenWifiArticleBinding? = null

    override val titleView: ViewHelperBase
        get() = toolbarConfig

    /**
     * Title shown in the toolbar, exposed through titleView.
     */
    private var toolbarConfig: ViewHelperBase = ToolbarNameInt(R.string.about_wifi)

    // View model
    override val viewModel: AboutWifiViewModel = AboutWifiViewModel()

    // View adapter
    private val adapter: WifiArticleAdapter =
        WifiArticleAdapter(
            { tag, actionTracking, title -> viewModel.onArticleClick(tag, actionTracking, title) },
            { viewModel.setRefreshingState(it) })

    /**
     * Returns null when the controller has no resources, for example when it is not attached.
     */
    private fun errorMessage(type: ArticleErrorDialog.ArticleErrorType): String? =
        when (type) {
            ArticleErrorDialog.ArticleErrorType.NETWORK -> resources?.getString(R.string.error_something_went_wrong)
        }

    /**
     * Only ArticleErrorDialog events are handled here, and every event, handled or not, is still
     * passed to super afterwards.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is ArticleErrorDialog -> {
                showErrorDialog(type.errorType)
            }
        }

        super.onDialogShown(type)
    }

    private fun showErrorDialog(type: ArticleErrorDialog.ArticleErrorType) {
        // If activity is null, no dialog is shown. Closing the dialog calls onRetry, which emits
        // DismissEvent to the view model's dialogs stream.
        activity?.showErrorMessageDialog(
            message = errorMessage(type).toString(),
            titleRes = R.string.oops,
            onCloseCallBack = { viewModel.onRetry() }
        )
    }

    override val isStateKept: Boolean get() {
        return showsToolbar
    }

    override fun onViewCreated(view: View) {
        // Called again for each new view, and the view model disposes the previous subscription
        // before it subscribes again.
        viewModel.observeArticles()

        super.onViewCreated(view)
    }

    override val isInteractive: Boolean get() {
        return showsFooter
    }

    override val isDialogAllowed: Boolean get() {
        return showsBackButton
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The root is not attached here; the caller adds the returned view to the container.
        val binding = ScreenWifiArticleBinding.inflate(inflater, container, false)
        viewBinding = binding

        // Setup list adapter
        val recyclerArticle = binding.articleList
        // The adapter is a field, so the same instance and its items survive view re-creation.
        recyclerArticle.adapter = adapter

        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        // Cleared so the destroyed view isn't kept; render must not run after this because it
        // dereferences the binding with !!.
        viewBinding = null
    }

    override fun render(viewState: AboutWifiViewState) {
        val viewBinding = viewBinding!!
        viewBinding.progressView.setVisibleOrGone(viewState.loading)
        // The empty-list check ignores loading, so a state with loading true and no items shows
        // both the progress view and the no-network view.
        val isArticleEmpty = viewState.optimizeWifiItems.isEmpty()
        viewBinding.articleList.setVisibleOrGone(!isArticleEmpty)
        viewBinding.noNetworkView.root.setVisibleOrGone(isArticleEmpty)

        // Every render passes the full list, so the adapter redraws all rows even when the items
        // are unchanged.
        adapter.setItems(viewState.optimizeWifiItems)

    }
}
