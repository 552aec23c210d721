/*
 * Pager adapter that shows two fixed floor plan pages, the good location layout and then the poor
 * location layout. instantiateItem inflates the layout for the position, adds it to the container
 * and returns the view itself as the page key. isViewFromObject compares that key by equality, and
 * destroyItem removes it from the container.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.valmetro.mywifi.R

class BoostFloorPlanPagerAdapter(
    private val context: Context
) : PagerAdapter() {
    private val layoutIds = intArrayOf(
        R.layout.boost_floor_plan_good_location,
        R.layout.boost_floor_plan_poor_location)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return layoutIds.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutId = layoutIds[position]

        val view = LayoutInflater
            .from(context)
            .inflate(layoutId, container, false)

        container.addView(view)

        return view
    }
}
