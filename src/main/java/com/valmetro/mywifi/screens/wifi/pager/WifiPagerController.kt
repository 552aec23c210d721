/*
 * Hosts the Wi-Fi tabs in a view pager driven by its view model. Each render turns the state's tab
 * list into tab controllers and installs a fresh pager adapter on first render or when the state
 * asks for a refresh. It then fills the unsupported-modem texts and hands the state to the shared
 * renderer. Page swipes are forwarded to the view model as tab selections, and tab 0 is reported
 * once when the pager is first set up.
 */
package com.valmetro.mywifi.screens.wifi.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerFragment
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewState
import com.valmetro.mywifi.screens.wifi.home.WifiTabFragment
import com.valmetro.mywifi.utils.ext.setOnPageSelectedListener
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class WifiPagerController : BaseWifiPagerFragment<WifiPagerViewModel>() {

    override val viewModel = WifiPagerViewModel()

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.wi_fi)
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Menu
    /**
     * Read once when the controller is constructed, so later login changes do not update it.
     */
    val showBackButton = viewModel.isLoggedIn()

    override fun render(viewState: BaseWifiPagerViewState) {
        // Built on every render, but only used when a new adapter is installed below.
        val controllers = viewState.tabs.map { WifiTabFragment.createController(it) }

        if (viewBinding?.wifiViewPager?.adapter == null || viewState.refreshListAdapter) {
            // Load data from VM only at first initialization.
            if (viewBinding?.wifiViewPager?.adapter == null) {
                viewModel.onTabSelected(0)
            }

            viewBinding?.wifiViewPager?.adapter = ControllerPagerAdapter(this, controllers)
        }

        viewBinding?.unsupportedView?.modemUnsupportedTitle?.setText(viewState.unsupportedTitle)
        viewBinding?.unsupportedView?.modemUnsupportedBody1?.setText(viewState.unsupportedBody1)
        viewBinding?.unsupportedView?.modemUnsupportedBody2?.setText(viewState.unsupportedBody2)
        viewBinding?.unsupportedView?.modemUnsupportedBody3?.setText(viewState.unsupportedBody3)

        renderViewState(viewState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View =
            super.onCreateView(inflater, container).also {
                // Bind viewpager change listeners
                viewBinding!!.wifiViewPager.setOnPageSelectedListener { position ->
                    viewModel.onTabSelected(position)
                }
                // Keep up to three pages on each side of the current one alive
                viewBinding!!.wifiViewPager.offscreenPageLimit = 3
            }
}
