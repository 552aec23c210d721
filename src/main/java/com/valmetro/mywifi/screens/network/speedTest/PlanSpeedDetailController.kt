/*
 * Shows the plan speed detail screen. The controller inflates the binding and attaches one adapter
 * whose taps go to the view model's navigateToPlanUrl. On each render it hands the adapter the
 * whole view state together with its planOptionItems.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.PlanSpeedDetailBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class PlanSpeedDetailController : BaseScreenController<PlanSpeedDetailViewState, PlanSpeedDetailViewModel>() {

    override val isStateKept: Boolean = false
    override val isInteractive: Boolean = false
    override val isDialogAllowed: Boolean = false
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Back
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.title_plan_speed)
    override val viewModel = PlanSpeedDetailViewModel()

    private var binding: PlanSpeedDetailBinding? = null
    /**
     * Created once per controller rather than per view, so the same adapter is attached in
     * createView and detached in onDestroyView each time the view is rebuilt.
     */
    private val planOptionsAdapter = PlanDetailsAdapter { url, trackingKey ->
        viewModel.navigateToPlanUrl(url, trackingKey)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = PlanSpeedDetailBinding.inflate(inflater, container, false).also {
            it.planRecyclerView.adapter = planOptionsAdapter
        }

        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Detaching the adapter before dropping the binding lets the old recycler view let go of
        // the adapter, which is reused when the view is created again.
        binding?.planRecyclerView?.adapter = null

        binding = null
    }

    override fun render(viewState: PlanSpeedDetailViewState) {
        planOptionsAdapter.setPlanData(viewState, viewState.planOptionItems)
    }
}
