/*
 * Shows the overview tab for one device profile: the profile id travels in the argument Bundle to
 * the view model, createView inflates the layout and routes clicks to view model methods, and
 * render pushes each view state into the schedule card, the schedule list adapter and the adult
 * content card. The binding exists only between createView and onDestroyView, and render and the
 * click handlers depend on being called inside that window.
 */
package com.valmetro.mywifi.screens.deviceGroups.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.DeviceProfileOverviewBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileTab
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileTabProvider
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class DeviceProfileOverviewTabController(args: Bundle) :
    BaseScreenController<DeviceProfileOverviewTabViewState, DeviceProfileOverviewTabViewModel>(),
    DeviceProfileTabProvider {

    companion object {
        /**
         * The id is stored under "deviceProfileId", the same key the viewModel initializer reads
         * back; if that key is absent, the view model gets an empty string.
         */
        fun create(groupProfileId: String): DeviceProfileOverviewTabController {
            val args = Bundle()
            args.putString("deviceProfileId", groupProfileId)
            return DeviceProfileOverviewTabController(args)
        }
    }

    private val tab = DeviceProfileTab.OVERVIEW
    private val tabTitle: ViewHelperBase = ToolbarNameInt(R.string.overview)

    override val viewModel = DeviceProfileOverviewTabViewModel(
        deviceProfileId = args.getString("deviceProfileId", "")
    )

    override fun getProfileTab(): DeviceProfileTab {
        return tab
    }

    override val titleView: ViewHelperBase get() {
        return tabTitle
    }

    private var binding: DeviceProfileOverviewBinding? = null
    /**
     * The adapter is a field, so it outlives each view; a tapped row's schedule goes to
     * onScheduleClick.
     */
    private val adapter = DeviceProfileScheduleAdapter { viewModel.onScheduleClick(it) }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DeviceProfileOverviewBinding.inflate(inflater, container, false)

        with(binding!!){
            scheduleAccessCard.viewBinding?.rvSchedules?.adapter = adapter
            scheduleAccessCard.viewBinding?.tvAddOrManage?.setOnClickListener(::onAddClick)

            with(adultContentCard.viewBinding!!){
                addRestrictionText.setOnClickListener(::onAllSchedulesClick)
            }
        }

        return binding!!.root
    }

    /**
     * The adapter survives view recreation, so it is detached from the list before the binding is
     * dropped, leaving no reference from the adapter's list to the old views.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding?.scheduleAccessCard?.viewBinding?.rvSchedules?.adapter = null
        binding = null
    }

    /**
     * Dereferences binding with !!, so render must only be called while the view exists.
     */
    override fun render(viewState: DeviceProfileOverviewTabViewState) {
        with(binding!!) {
            scheduleAccessCard.bindViewState(viewState)
            adapter.setSchedules(viewState.schedules)
            adultContentCard.setVisibleOrGone(viewState.showAdultContent)
            adultContentCard.updateState(viewState.isAdultContentEnable)
        }
    }

    private fun onAddClick(view: View) {
        viewModel.onAddClick()
    }

    private fun onAllSchedulesClick(view: View) {
        viewModel.onAllSchedulesClick()
    }
}
