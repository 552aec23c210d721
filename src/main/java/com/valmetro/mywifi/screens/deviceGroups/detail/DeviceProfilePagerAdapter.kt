package com.valmetro.mywifi.screens.deviceGroups.detail

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import u3.a_2

class DeviceProfilePagerAdapter(
    private val host: Controller,
    private val controllers: List<DeviceProfileTabProvider>
): a_2(host) {

    override fun d() = controllers.size

    /**
     * A router that already returns true from s() keeps its controller, so no duplicate is pushed.
     */
    override fun t(router: Router, position: Int) {
        if (!router.s()) {
            router.b0(RouterTransaction.with(controllers[position] as Controller))
        }
    }

    /**
     * This returns null when the host has no resources, for example when it is detached.
     */
    override fun f(position: Int): String? {
        return host.resources?.getString(controllers[position].getProfileTab().titleResId)
    }
}
