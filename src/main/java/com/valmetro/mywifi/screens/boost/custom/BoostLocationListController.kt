/*
 * Lets the user choose a location from a list for the step given by boostIndex in the argument
 * bundle. Taps in the list adapter go to selectItem. render pushes locations and the selected
 * position back into the adapter and enables Next once an item is selected. Next calls goToNext
 * with the stored index. LocationListErrorDialog events show an error dialog that is not
 * cancelable, and its OK calls requestClose.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ScreenBoostStepLocationListBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.BoostLocationListAdapter
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import app.account.ScreenEvent

class BoostLocationListController(args: Bundle) : BaseBoostController<BoostLocationListViewState, BoostLocationListViewModel>(args) {

    override val viewModel: BoostLocationListViewModel = BoostLocationListViewModel()

    /**
     * Reads the field, not the view state's showProgress. This class never sets the field, so this
     * returns false.
     */
    override fun usesBottomSheet(): Boolean =
        showProgress

    private var viewBinding: ScreenBoostStepLocationListBinding? = null
    /**
     * The adapter is created with the controller and outlives view recreation. onDestroyView
     * detaches it from the list.
     */
    private val locationListAdapter = BoostLocationListAdapter {
        viewModel.selectItem(it)
    }

    private var showProgress: Boolean = false

    companion object {
        fun newInstance(boostIndex: Int): BoostLocationListController {
            return BoostLocationListController(
                Bundle().apply {
                    putInt("boostIndex", boostIndex)
                    putInt("primary", R.string.boost_next)
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        viewBinding = ScreenBoostStepLocationListBinding.inflate(
                inflater,
                baseViewBinding!!.topContainer,
                true
        )
        viewBinding?.let {
            it.locationList.run {
                layoutManager = LinearLayoutManager(it.root.context)
                adapter = locationListAdapter
                addItemDecoration(DividerItemDecoration(it.root.context, DividerItemDecoration.VERTICAL))
            }
            it.nextButton.setOnClickListener {
                // The index is read from args when Next is clicked; a bundle without boostIndex
                // yields 0.
                viewModel.goToNext(args.getInt("boostIndex"))
            }
        }
        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The adapter is detached before teardown so the controller-scoped adapter stops
        // referencing the old RecyclerView.
        viewBinding?.locationList?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: BoostLocationListViewState) {
        viewBinding!!.run {
            progressView.setVisibleOrGone(viewState.showProgress)
            // A negative selectedItem means no selection. For example, -1 keeps Next disabled and
            // 0 enables it.
            nextButton.isEnabled = viewState.selectedItem >= 0
            // Locations are updated before the selected position, so the position indexes the new
            // list.
            locationListAdapter.updateLocations(viewState.locations, viewState.otherSelectedLocation)
            locationListAdapter.setSelectedPosition(viewState.selectedItem)
        }
    }

    private fun getErrorMessageRes(dialog: LocationListErrorDialog.LocationListErrorDialogType): Int {
        return when (dialog) {
            LocationListErrorDialog.LocationListErrorDialogType.SET_NAME_REQUEST_ERROR -> R.string.boost_api_error_network
            LocationListErrorDialog.LocationListErrorDialogType.DUPLICATE_NAME -> R.string.rename_booster_duplicate_name_error
        }
    }

    private fun showErrorDialog(dialog: LocationListErrorDialog.LocationListErrorDialogType) {
        activity?.showErrorDialog(
                R.string.error,
                getErrorMessageRes(dialog),
                onClickOk = { viewModel.requestClose() },
                cancelable = false
        )
    }

    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is LocationListErrorDialog -> showErrorDialog(type.errorDialog)
        }
        // Every event, including a LocationListErrorDialog, also goes to the base handler.
        super.onDialogShown(type)
    }
}
