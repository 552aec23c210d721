/*
 * Hosts the screen where the user picks a location name for a booster, identified by its MAC
 * address, from a list. The MAC travels through the argument bundle into a
 * NetworkBoostRenameViewModel. That view model receives row picks through the list adapter and
 * save taps through the button. Each view state is drawn by render: progress, rows, the
 * highlighted row and the button label. Error events reach onDialogShown and become dialogs whose
 * dismissal reports the error type back to the view model.
 */
package com.valmetro.mywifi.screens.network.rename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.RenameBoosterListBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.rename.RenameBoostErrorDialog.RenameBoostErrorDialogType
import com.valmetro.mywifi.utils.BoostLocationListAdapter
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NetworkBoostRenameController : BaseScreenController<NetworkBoostRenameViewState, NetworkBoostRenameViewModel> {

    override val viewModel: NetworkBoostRenameViewModel
    private var viewBinding: RenameBoosterListBinding? = null
    private val locationAdapter: BoostLocationListAdapter
    override var isInteractive = false
    override var isDialogAllowed = false
    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.rename_booster_title)

    companion object {
        // Stores the MAC under "boostMac", the key the constructor reads back.
        fun newInstance(mac: String): NetworkBoostRenameController {
            val bundle = Bundle().apply {
                putString("boostMac", mac)
            }
            return NetworkBoostRenameController(bundle)
        }
    }

    constructor(args: Bundle) : super(args) {
        // A bundle without "boostMac" yields an empty MAC rather than null.
        val mac = args.getString("boostMac", "")
        viewModel = NetworkBoostRenameViewModel(mac)
        // The adapter is built once, before any view exists, and is reattached on each
        // onCreateView; every row pick goes to viewModel.itemSelected.
        locationAdapter = BoostLocationListAdapter(viewModel::itemSelected)
    }

    /**
     * Picks the dialog body text for an error type; the dialog title is always R.string.error.
     */
    private fun errorMessageRes(type: RenameBoostErrorDialogType): Int {
        return when (type) {
            RenameBoostErrorDialogType.RENAME_BOOSTER_REQUEST_ERROR -> R.string.boost_api_error_network
            RenameBoostErrorDialogType.BOOSTER_NO_EXIST -> R.string.boost_no_exist
            RenameBoostErrorDialogType.DUPLICATE_NAME -> R.string.rename_booster_duplicate_name_error
        }
    }

    private fun updateActionButtonText(isLast: Boolean) {
        // When the selected row is the last one the button reads "next" instead of "save"; if activity
        // is null the text is set to null.
        viewBinding!!.locationSave.text = if (isLast) activity?.resources?.getString(R.string.boost_next)
        else activity?.resources?.getString(R.string.save)
    }

    override fun onDialogShown(event: ScreenEvent) {
        // Only RenameBoostErrorDialog events open a dialog here, but every event is still passed
        // on to the superclass afterwards.
        if (event is RenameBoostErrorDialog) {
            showErrorDialog(event.errorDialog)
        }
        super.onDialogShown(event)
    }

    private fun showErrorDialog(type: RenameBoostErrorDialogType) {
        // The callback hands the same error type to handleDialogResult, so the view model learns
        // which error the user acknowledged.
        activity?.showErrorDialog(
                R.string.error, errorMessageRes(type),
                { viewModel.handleDialogResult(type) },
                false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = RenameBoosterListBinding.inflate(inflater, container, false)
        // Kept in a field because render and updateActionButtonText reach the views through it
        // with !!, so they may only run while this view exists.
        viewBinding = binding
        binding.locationList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.locationList.adapter = locationAdapter
        binding.locationList.addItemDecoration(
                DividerItemDecoration(
                        binding.root.context,
                        DividerItemDecoration.VERTICAL
                )
        )
        binding.locationSave.setOnClickListener {
            viewModel.save()
        }
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding releases the view hierarchy; a render after this point would throw
        // on the !!.
        viewBinding = null
    }


    override fun render(viewState: NetworkBoostRenameViewState) {
        val binding = viewBinding!!
        binding.boostLocationProgress.setVisibleOrGone(viewState.showProgress)
        locationAdapter.updateLocations(viewState.locations, viewState.otherSelectedLocation)
        locationAdapter.setSelectedPosition(viewState.selectedItem)
        // With 3 locations and selectedItem 2, the check is 2 == 3 - 1, so the button shows the
        // "next" label. With an empty list, only a selectedItem of -1 matches.
        updateActionButtonText(viewState.selectedItem == viewState.locations.size - 1)
    }
}
