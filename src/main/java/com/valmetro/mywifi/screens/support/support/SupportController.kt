/*
 * Shows a support list screen whose title resource and content tag arrive in its argument Bundle.
 * The screen inflates a RecyclerView and hands it a SupportAdapter wired to SupportViewModel's
 * click handlers. Each SupportViewState then drives the progress spinner, the empty-state view and
 * the list.
 */
package com.valmetro.mywifi.screens.support.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.utils.ext.setVisible
import com.valmetro.mywifi.views.ResourceScreenTitle
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.ValmetroProgressView

class SupportController(args: Bundle) : ValmetroController<SupportViewState, SupportViewModel>(args) {

    companion object {
        /**
         * Stores the title resource and tag under the keys read at construction; a Bundle built
         * without "tagKey" makes the !! on the view model line throw.
         */
        fun create(titleRes: Int, tag: String) = SupportController(
            Bundle().apply {
                putInt("titleKey", titleRes)
                putString("tagKey", tag)
            }
        )
    }

    override val isRetainable = false
    override val isDismissable = false
    override val isAnimated = false

    override fun createContentView() = header

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.screen_internet_support, container, false)
        view.findViewById<RecyclerView>(R.id.recycler_internet_support).adapter = adapter
        return view
    }

    override val viewModel = SupportViewModel(args.getString("tagKey")!!)

    private val header: ScreenTitle = ResourceScreenTitle(args.getInt("titleKey"))

    /**
     * Properties initialize in declaration order, so viewModel must stay above this line; the
     * bound references capture it here.
     */
    private val adapter = SupportAdapter(mutableListOf(), viewModel::openLink, viewModel::openWebsite, viewModel::openChat)

    /**
     * With sections = [] and both flags false, the spinner and list are hidden and the no-data
     * view is shown. While loading or refreshing, the no-data view stays hidden even with no
     * sections.
     */
    override fun renderState(viewState: SupportViewState) {
        view?.findViewById<ValmetroProgressView>(R.id.progress_content)?.setVisible(viewState.isLoading || viewState.isRefreshing)

        adapter.setItems(viewState.sections)

        val empty = viewState.sections.isEmpty()
        view?.findViewById<View>(R.id.no_data_available)?.setVisible(empty && viewState.isLoading.not() && viewState.isRefreshing.not())

        // The whole list is redrawn on every state emission.
        adapter.notifyDataSetChanged()
        view?.findViewById<RecyclerView>(R.id.recycler_internet_support)?.setVisible(empty.not())
    }
}
