/*
 * Hosts a one-tab pager showing details for the booster whose MAC is passed in args. The MAC is
 * read in two places: in onViewBound, to ask the view model to refresh network state, and when
 * building the pager adapter, which creates the details child controller for it. Page selections
 * are reported to the view model for tracking, and page 0 is reported directly during setup. When
 * a rendered state carries a non-empty network name, it replaces the title and the toolbar is
 * rebuilt.
 */
package com.valmetro.mywifi.screens.network.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.i.a_2
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.screens.main.MainActivity
import com.valmetro.mywifi.screens.network.details.NetworkBoostDetailsController
import com.valmetro.mywifi.utils.ext.addOnPageSelectedListener
import com.valmetro.mywifi.utils.ext.applyTabStyle
import com.valmetro.mywifi.views.ResourceScreenTitle
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.TextScreenTitle
import kotlinx.android.synthetic.main.screen_network_boost_details_pager.view.*

class NetworkBoostDetailsPagerController(args: Bundle) :
    ValmetroController<BoostPagerViewState, NetworkBoostDetailsPagerViewModel>(args) {
    private var isProgressVisible = false
    private var isPagerVisible = false

    override val viewModel = NetworkBoostDetailsPagerViewModel()
    var title: ScreenTitle = ResourceScreenTitle(R.string.network)
    override val isLoading: Boolean
        get() = isProgressVisible
    override val isPagerShown: Boolean
        get() = isPagerVisible
    override val isDismissable: Boolean
        get() {
            return isConfigured
        }
    // Constant, so isDismissable always returns true.
    private val isConfigured = true

    override fun onViewBound(view: View) {
        // The refresh is requested before super runs. If no MAC was stored, it uses an empty
        // string.
        viewModel.refreshNetworkState(args.getString(KEY_BOOST_MAC, ""))
        super.onViewBound(view)
    }

    class BoostPagerAdapter(private val host: Controller, mac: String) :
        a_2(host) {

        /**
         * Each tab pairs a title string resource with its child controller. The controller is
         * created once per adapter, and getCount is 1.
         */
        private val tabs: List<Pair<Int, Controller>> = arrayListOf(
            Pair(
                R.string.tab_name_details,
                NetworkBoostDetailsController.newInstance(mac)
            )
        )

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return host.activity?.resources?.getString(tabs[position].first).toString()
        }

        override fun configureRouter(router: Router, position: Int) {
            if (!router.s()) {
                router.b0(
                    RouterTransaction.with(tabs[position].second)
                )
            }
        }
    }

    override fun createContentView(): ScreenTitle {
        return title
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view =
            inflater.inflate(R.layout.screen_network_boost_details_pager, container, false)
        setupViewPager(view)
        return view
    }


    // The adapter is dropped only when the activity is not being recreated for a configuration
    // change. The tab layout is always detached from the pager.
    override fun onViewUnbound() {
        if (activity?.isChangingConfigurations == false) {
            view?.view_pager?.adapter = null
        }

        view?.tab_layout?.setupWithViewPager(null)

        super.onViewUnbound()
    }

    // Order matters. The adapter must be set before setupWithViewPager so the tabs come from its
    // page titles. The per-tab layout loop reads tabCount, so it must run after that call.
    // trackPage(0) is called by hand because showing the first page does not trigger the selection
    // listener.
    private fun setupViewPager(view: View) {
        view.view_pager.adapter =
            BoostPagerAdapter(
                this,
                args.getString(
                    KEY_BOOST_MAC,
                    ""
                )
            )
        view.tab_layout.setupWithViewPager(view.view_pager)
        for (i in 0 until view.tab_layout.tabCount) {
            view.tab_layout.getTabAt(i)?.m(R.layout.view_tab)
        }
        view.view_pager.addOnPageSelectedListener {
            viewModel.trackPage(it)
        }
        // Track first screen
        viewModel.trackPage(0)

        applyTabStyle(view.tab_layout)
    }

    override fun renderState(viewState: BoostPagerViewState) {
        // Once the booster's network name is known it becomes the title, and the toolbar is rebuilt
        // to show it; this assumes the host is MainActivity.
        if (viewState.networkName.isNotEmpty()) {
            title = TextScreenTitle(viewState.networkName)
            (activity as MainActivity).setupToolbar(this)
        }
    }

    companion object {
        private const val KEY_BOOST_MAC = "boostMac"

        fun newInstance(mac: String): NetworkBoostDetailsPagerController {
            // The MAC is stored under KEY_BOOST_MAC, which onViewBound and setupViewPager read
            // back.
            return NetworkBoostDetailsPagerController(
                Bundle().also {
                    it.putString(KEY_BOOST_MAC, mac)
                }
            )
        }
    }
}
