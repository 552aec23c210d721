/*
 * Builds the Wi-Fi view pager's pages: each position gets a child router rooted with the tab
 * provider at that index, cast to a Controller, and titled from the provider's tab resource.
 */
package com.valmetro.mywifi.screens.wifi.pager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.valmetro.mywifi.screens.wifi.home.WifiTabProvider

class ControllerPagerAdapter(
        private val host: Controller,
        private val controllers: List<WifiTabProvider>
) : RouterPagerAdapter(host) {

    override fun getCount() = controllers.size

    override fun configureRouter(router: Router, position: Int) {
        // A restored router keeps its root, so it is set only once.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(controllers[position] as Controller))
        }
    }

    override fun getPageTitle(position: Int): CharSequence? =
        host.resources?.getString(controllers[position].getWifiTab().titleResId)
}
