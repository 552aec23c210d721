package com.bluelinelabs.conductor.viewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

/**
 * Stand-in for Conductor's view-pager add-on (com.bluelinelabs:conductor-viewpager, which no
 * registry serves at 3.2.0): each page is a child router of the host controller, set up by
 * configureRouter.
 */
abstract class RouterPagerAdapter(private val host: Controller) : PagerAdapter() {

    abstract fun configureRouter(router: Router, position: Int)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val router = host.getChildRouter(container, "${container.id}:$position")
        router.rebindIfNeeded()
        configureRouter(router, position)
        return router
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Drops the page's state; Conductor's adapter saves it here and restores it when the page
        // returns.
        host.removeChildRouter(item as Router)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean =
        (item as Router).backstack.any { it.controller.view == view }
}
