/*
 * Feeds a Conductor pager with one page per tab provider, each set as the root controller of its
 * page's router. Titles come from the host's resources.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

class DeviceProfilePagerAdapter(
    private val host: Controller,
    private val controllers: List<DeviceProfileTabProvider>
): RouterPagerAdapter(host) {

    override fun getCount() = controllers.size

    /**
     * A router that already has a root controller keeps its controller, so no duplicate is pushed.
     */
    override fun configureRouter(router: Router, position: Int) {
        if (!router.hasRootController()) {
            // A provider that is not a Controller fails this cast.
            router.setRoot(RouterTransaction.with(controllers[position] as Controller))
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title is null while the host has no resources.
        return host.resources?.getString(controllers[position].getProfileTab().titleResId)
    }
}
