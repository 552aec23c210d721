/*
 * Shows a swipeable floor-plan pager with dot indicators inside the base boost layout, using one
 * fixed argument bundle for its description and next button. The view model's trackLocation gets
 * the first page's index and then the index of each page the user selects. The pager binding
 * exists only between onCreateView and onDestroyView.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BoostFloorPlanPagerBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.setOnPageSelectedListener

class BoostFloorPlanController : BaseBoostController<BoostFloorPlanViewState, BoostFloorPlanViewModel>(ARGS) {
    companion object {
        /**
         * This one Bundle is created once, in the companion, and every instance passes it to the
         * base controller.
         */
        private val ARGS = Bundle().apply {
            putInt("description", R.string.boost_floor_plan_description)
            putInt("primary", R.string.boost_next)
        }
    }

    override val viewModel: BoostFloorPlanViewModel = BoostFloorPlanViewModel()
    private var viewBinding: BoostFloorPlanPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        viewBinding = BoostFloorPlanPagerBinding.inflate(
            inflater,
            baseViewBinding!!.topContainer,
            true
        )
        viewBinding!!.floorPlanPager.let { pager ->
            pager.adapter = BoostFloorPlanPagerAdapter(activity as Context)
            // Passing true makes the dots refresh when the adapter's data changes.
            viewBinding!!.tabDots.setupWithViewPager(viewBinding!!.floorPlanPager, true)

            viewBinding!!.floorPlanPager.setOnPageSelectedListener { position ->
                viewModel.trackLocation(position)
            }
            // The first page, position 0, is reported here directly, without waiting for the user
            // to select a page.
            viewModel.trackLocation(0)
        }

        // The pager was attached into topContainer, so the base layout's root is the view
        // returned.
        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the binding with the view; the next onCreateView inflates a new one.
        viewBinding = null
    }

    override fun render(viewState: BoostFloorPlanViewState) {
    }
}
