/*
 * Shows a list of wifi articles with a progress indicator and a placeholder for when there are no
 * articles. Creating the view asks WifiArticleViewModel to start listening for article refreshes,
 * and each emitted WifiArticleViewState toggles the progress view, switches between the list and
 * the placeholder, and hands the articles to the adapter. Article taps and image load failures
 * flow back to the view model through the adapter callbacks. An ArticleErrorDialog event opens an
 * alert whose OK button asks the view model to navigate back.
 */
package com.valmetro.mywifi.screens.wifi.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.ValmetroController
import app.account.ScreenEvent
import com.valmetro.mywifi.utils.ext.setVisible
import com.valmetro.mywifi.utils.ext.showAlertDialog
import com.valmetro.mywifi.views.ResourceScreenTitle
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.ValmetroProgressView

class WifiArticleController : ValmetroController<WifiArticleViewState, WifiArticleViewModel>() {

    override val isAnimated: Boolean = false
    override val isSwipeable: Boolean = false

    override val viewModel = WifiArticleViewModel()

    private var title: ScreenTitle =  ResourceScreenTitle(R.string.label_view_wifi_article_title)

    /**
     * An image that fails to load feeds needsRefresh, so the next change to online triggers a
     * fresh load.
     */
    private val adapter = WifiArticleAdapter(readMoreClick = { tag, tracking, title ->
        viewModel.onArticleClicked(tag = tag, actionTracking = tracking, title = title)
    }, changeImageFailStatus = { isFailed ->
        viewModel.needsRefresh = isFailed
    })

    /**
     * Runs on every view creation; loadArticles disposes the subscription from any earlier call,
     * so recreating the view does not stack listeners.
     */
    override fun onViewCreated(view: View) {
        viewModel.loadArticles()
        super.onViewCreated(view)
    }

    override fun createContentView(): ScreenTitle = title
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.screen_wifi_article, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_article)
        recyclerView.adapter = adapter

        return view
    }


    override fun renderState(viewState: WifiArticleViewState) {

        K()?.findViewById<ValmetroProgressView>(R.id.progress_content)?.let {
            it.setVisible(viewState.isRefreshing)
        }

        // Emptiness alone picks the placeholder: with zero articles the list is hidden and
        // no_network_available is shown, even while a refresh is in progress.
        val isEmpty = viewState.articles.isEmpty()

        K()?.findViewById<RecyclerView>(R.id.recycler_article)?.let{
            it.setVisible(!isEmpty)
        }

        K()?.findViewById<View>(R.id.no_network_available)?.let{
            it.setVisible(isEmpty)
        }

        adapter.setItems(viewState.articles)
    }

    /**
     * The error dialog is opened here, and the event is still passed on to the base class
     * afterwards.
     */
    override fun showDialog(type: ScreenEvent) {
        if (type is ArticleErrorDialog) {
            showErrorDialog(type.errorType)
        }
        super.showDialog(type)
    }

    private fun showErrorDialog(error: ArticleErrorDialog.ArticleErrorType) {
        v()?.showAlertDialog(
            message = "${getErrorMessage(error)}",
            title = R.string.oops,
            onOK = {
                viewModel.goBack()
            },
            cancelOnTap = true
        )
    }

    /**
     * The when has a single NETWORK branch, so every error type currently maps to the generic
     * error string.
     */
    private fun getErrorMessage(error: ArticleErrorDialog.ArticleErrorType): String? {
        return when (error) {
            ArticleErrorDialog.ArticleErrorType.NETWORK -> {
                I()?.getString(R.string.error_something_went_wrong)
            }
        }
    }
}
