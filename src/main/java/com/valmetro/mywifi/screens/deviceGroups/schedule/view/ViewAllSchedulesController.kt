/*
 * Screen controller that lists one device profile's schedules. newInstance stores the profile id
 * in the arguments, and the constructor hands it to a new ViewAllSchedulesViewModel; row taps and
 * the add button are forwarded to that view model. onCreateView keeps the binding and attaches the
 * adapter, and onDestroyView detaches and drops them. render null-checks every view, since the
 * binding may be gone, but always passes the schedules to the adapter. ScheduledErrorDialog events
 * open an error dialog whose dismissal is reported back to the view model.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ViewAllSchedulesBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showSimpleErrorDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class ViewAllSchedulesController(args: Bundle) :
    BaseScreenController<ViewAllSchedulesState, ViewAllSchedulesViewModel>() {

    companion object {
        fun newInstance(deviceProfileId: String): ViewAllSchedulesController {
            val args = Bundle().apply {
                // An empty id is not stored; the getString default then gives an empty string
                // anyway.
                if (deviceProfileId.isNotEmpty()) {
                    putString("deviceProfileId", deviceProfileId)
                }
            }
            return ViewAllSchedulesController(args)
        }
    }

    override val isInteractive: Boolean get() = false
    override val isDialogAllowed: Boolean get() = false
    override val isStateKept: Boolean get() = false
    override val titleView: ViewHelperBase get() = titleViewHelper

    private var viewBinding: ViewAllSchedulesBinding? = null
    /**
     * Built once, from the arguments, when the controller is constructed.
     */
    override val viewModel: ViewAllSchedulesViewModel = ViewAllSchedulesViewModel(args.getString("deviceProfileId", ""))
    private val titleViewHelper: ViewHelperBase = ToolbarNameInt(R.string.schedules)
    /**
     * Created with the controller and reattached each time the view is recreated.
     */
    private val scheduledAccessAdapter = ScheduleAdapter { viewModel.openSchedule(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val inflate = ViewAllSchedulesBinding.inflate(inflater, container, false)
        viewBinding = inflate

        inflate.schedulesList.adapter = scheduledAccessAdapter
        inflate.addScheduler.setOnClickListener { viewModel.onAddScheduleClick() }

        return inflate.root
    }

    override fun onDestroyView(view: View) {
        // Detaching first unregisters the RecyclerView from the long-lived adapter, so the adapter
        // stops pointing at the destroyed view.
        viewBinding?.schedulesList?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }


    override fun render(viewState: ViewAllSchedulesState) = with(viewBinding) {
        this?.progress?.setVisibleOrGone(viewState.loading)

        // An empty schedule list hides the list view entirely instead of showing an empty list.
        val error = viewState.schedules.isEmpty()

        this?.schedulesList?.setVisibleOrGone(!error)
        // Adding a schedule is only enabled while online.
        this?.addScheduler?.isEnabled = viewState.internetAvailable

        // Kept outside the null checks so the adapter stays current even with no view, ready for
        // the next onCreateView.
        scheduledAccessAdapter.submitSchedules(viewState.schedules)
    }

    /**
     * Maps each error type to its message; NETWORK is the only case this when handles.
     */
    private fun errorMessage(type: ScheduledErrorDialog.ScheduledErrorType): String? = when (type) {
        ScheduledErrorDialog.ScheduledErrorType.NETWORK -> resources?.getString(R.string.error_something_went_wrong)
    }

    private fun showErrorDialog(type: ScheduledErrorDialog.ScheduledErrorType) {
        activity?.apply {
            showSimpleErrorDialog(errorMessage(type).toString(), R.string.oops, { viewModel.onErrorDismissed() }, true)
        }
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Other event types go only to the base class.
        if (type is ScheduledErrorDialog) showErrorDialog(type.errorType)
        super.onDialogShown(type)
    }
}
