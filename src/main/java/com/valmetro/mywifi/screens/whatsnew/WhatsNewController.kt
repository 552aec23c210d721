/*
 * Shows a set of pages in a swipeable pager with tab indicators, forwarding button taps and page
 * changes to WhatsNewViewModel and redrawing from each WhatsNewViewState it emits. createView
 * builds the layout and links the tabs to the pager but leaves the adapter unset; renderState
 * attaches the adapter on its first run, then pushes the page list and the selected index each
 * time. The pages live in one adapter instance per controller, so every render updates that same
 * adapter rather than making a new one.
 */
package com.valmetro.mywifi.screens.whatsnew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valmetro.mywifi.R
import com.valmetro.mywifi.ViewIds
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.screens.loader.WhatsNewPagerAdapter
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.setShown
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.TextScreenTitle

class WhatsNewController : ValmetroController<WhatsNewViewState, WhatsNewViewModel>() {
    override val viewModel = WhatsNewViewModel()

    private var title: ScreenTitle = TextScreenTitle("")
    override val screenName = Screens.WHATS_NEW.screenName

    /**
     * Created once with the controller and reused across renders; each callback goes to the view
     * model, and the back callback passes its argument through as a page index to goToPage.
     */
    private val pagerAdapter =
        WhatsNewPagerAdapter(
            onBackTapped = { getViewModel().goToPage(it) },
            onForwardTapped = { getViewModel().onForward() },
            onCloseTapped = { getViewModel().onClose() },
            onActionTapped = {
                getViewModel().onAction(it)
            }
        )

    override fun L(): Boolean = true
    override val isSwipeable: Boolean = true
    override val showToolbar: Boolean = false
    override val showFooter: Boolean = false
    override val isRetainable: Boolean = false

    override fun createContentView(): ScreenTitle = title

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.screen_whats_new, container, false)
        val pager = view.findViewById<ViewPager>(ViewIds.view_pager)
        val tabLayout = view.findViewById<TabLayout>(ViewIds.tab_layout)
        tabLayout.setupWithViewPager(pager)
        // Every page the pager settles on is reported to selectPage with fromUser = false.
        pager.d(
            object : ViewPager.n() {
                override fun c(position: Int) {
                    getViewModel().selectPage(position = position, fromUser = false)
                }
            }
        )
        return view
    }


    override fun renderState(viewState: WhatsNewViewState) {
        val pager = K()?.findViewById<ViewPager>(ViewIds.view_pager)
        val adapter = pager?.adapter
        // The adapter is attached only while the pager has none, so later renders update the
        // existing adapter instead of attaching it again.
        if (adapter == null) {
            K()?.apply {
                val viewPager = findViewById<ViewPager>(ViewIds.view_pager)
                viewPager?.adapter = pagerAdapter
            }
        }
        // Tabs show only for two or more pages; a list of one page, or of none, hides them.
        K()?.findViewById<TabLayout>(ViewIds.tab_layout)?.let { tabLayout ->
            tabLayout.setShown(viewState.pages.size > 1)
        }
        // Items are set before currentItem so that the index refers to the new list, for example
        // index 2 needs at least three pages already in the adapter.
        pagerAdapter.setItems(viewState.pages)
        K()?.findViewById<ViewPager>(ViewIds.view_pager)?.apply {
            currentItem = viewState.currentPage
        }
    }

    override fun onDestroyView(view: View) {
        view.findViewById<ViewPager>(ViewIds.view_pager).h()
        super.onDestroyView(view)
    }
}
