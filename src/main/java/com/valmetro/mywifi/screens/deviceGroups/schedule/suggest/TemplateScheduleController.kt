/*
 * Shows a three-column grid of suggested schedule templates and a button for starting a custom
 * schedule, for the device profile id passed in the arguments. The view model loads the schedules;
 * render copies each new state into the views and the adapter. A tapped template goes to
 * onScheduleSelected, and the button goes to onCreateCustomSchedule. Error dialog events from the
 * base controller open a message dialog, and closing it calls retry. The binding exists only
 * between onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.TemplateSchedulesBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.views.SpacingItemDecoration
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

internal class TemplateScheduleController(args: Bundle) : BaseScreenController<TemplateScheduleState, TemplateScheduleViewModel>() {

    /**
     * A missing key gives an empty id, which is also what newInstance produces for an empty id,
     * because it leaves the key out.
     */
    override val viewModel = TemplateScheduleViewModel(deviceProfileId = args.getString("deviceProfileId", ""))
    private var viewBinding: TemplateSchedulesBinding? = null
    private var toolbarState: ViewHelperBase = ToolbarNameInt(R.string.title_create_schedule)
    /**
     * Each tapped template goes straight to the view model, which tracks the click and opens the
     * schedule editor for it.
     */
    private val suggestedScheduleAdapter = SuggestedSchedulesAdapter {
        viewModel.onScheduleSelected(it)
    }
    private var showsToolbar = false
    private var showsBottomBar = false
    private var showsBackButton = false

    /**
     * Returns null when the controller has no resources to read from.
     */
    private fun getErrorMessage(type: TemplateScheduleErrorDialog.ScheduledErrorType): String? {
        val resources = resources
        return when (type) {
            TemplateScheduleErrorDialog.ScheduledErrorType.NETWORK -> {
                resources?.getString(R.string.error_something_went_wrong)
            }
        }
    }

    /**
     * Closing the dialog calls retry, which sends a DismissEvent on the view model's dialogs
     * stream.
     */
    private fun showErrorDialog(type: TemplateScheduleErrorDialog.ScheduledErrorType) {
        activity?.showErrorMessageDialog(
            message = getErrorMessage(type).toString(),
            titleRes = R.string.oops,
            onCloseCallBack = { viewModel.retry() }
        )
    }

    override val isStateKept: Boolean get() {
        return showsToolbar
    }

    override fun onViewCreated(view: View) {
        // Loading starts before the base class handles the view, so the first render already has
        // isLoading set.
        viewModel.loadSchedules()
        super.onViewCreated(view)
    }

    override val isInteractive: Boolean get() {
        return showsBottomBar
    }

    override val isDialogAllowed: Boolean get() {
        return showsBackButton
    }

    override val titleView: ViewHelperBase get() = toolbarState

    override fun onDialogShown(type: ScreenEvent) {
        // Only error dialog events open a message dialog, but every event is still passed on to
        // the base class.
        if (type is TemplateScheduleErrorDialog) {
            showErrorDialog(type.errorType)
        }
        super.onDialogShown(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = TemplateSchedulesBinding.inflate(inflater, container, false)
        viewBinding?.schedulesList?.apply {
            // The grid has three spans, and GridSpanSizeLookup widens the first item to all three.
            // With five items, item 0 fills row one, items 1 to 3 fill row two, and item 4 starts
            // row three.
            val manager = GridLayoutManager(activity, 3)
            viewBinding?.schedulesList?.layoutManager = manager
            manager.spanSizeLookup = GridSpanSizeLookup()
            // This throws if the controller is not attached to an activity when the view is
            // created.
            addItemDecoration(SpacingItemDecoration(activity!!, R.dimen.item_offset))
            adapter = suggestedScheduleAdapter
        }
        viewBinding?.createScheduler?.setOnClickListener {
            viewModel.onCreateCustomSchedule()
        }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The adapter is detached before the base teardown, and the binding is cleared only after
        // it, so the base class can still use the view.
        viewBinding?.schedulesList?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: TemplateScheduleState) {
        viewBinding?.progressContent?.setVisibleOrGone(viewState.isLoading)
        // The list is hidden while there are no schedules, including during the first load.
        viewBinding?.schedulesList?.setVisibleOrGone(viewState.schedules.isNotEmpty())
        // A custom schedule can only be started while the device is online.
        viewBinding?.createScheduler?.isEnabled = viewState.isInternetAvailable
        suggestedScheduleAdapter.updateSchedules(viewState.schedules)
    }

    // The first item takes the full row, the others one column each.
    private class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = if (position == 0) 3 else 1
    }

    companion object {

        /**
         * The id is stored only when it is non-empty.
         */
        fun newInstance(deviceProfileId: String): TemplateScheduleController =
            TemplateScheduleController(
                Bundle()
                    .apply {
                        if (deviceProfileId.isNotEmpty()) {
                            putString("deviceProfileId", deviceProfileId)
                        }
                    }
            )

    }

}
