package com.valmetro.mywifi.screens.wifi.pager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.valmetro.mywifi.screens.wifi.home.WifiTabProvider

class ControllerPagerAdapter(
        private val host: Controller,
        private val controllers: List<WifiTabProvider>
) : u3.a_2(host) {

    override fun getCount() = controllers.size

    override fun t(router: Router, position: Int) {
        // Pushes the tab controller only if the router has none, so reattaching a page does not
        // stack a second copy.
        if (!router.s()) {
            router.b0(RouterTransaction.with(controllers[position] as Controller))
        }
    }

    /**
     * Null while the host controller is not attached and has no resources.
     */
    override fun getPageTitle(position: Int): String? =
        host.resources?.getString(controllers[position].getWifiTab().titleResId)
}
