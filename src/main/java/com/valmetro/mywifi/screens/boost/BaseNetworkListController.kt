/*
 * Base fragment for the boost network list screen. It inflates the base layout with the bottom
 * sheet hidden and renders each network name through a list adapter. It also turns dialog events
 * from the view model into platform dialogs. An item click asks the view model for a name dialog,
 * and the password entered there flows back through submitPassword, while error dialogs can only
 * be dismissed. Subclasses pick the error title and message resources for each error type.
 */
package com.valmetro.mywifi.screens.boost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.utils.ItemListAdapter
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.networkPasswordDialog
import com.valmetro.mywifi.utils.ext.showSimpleErrorDialog
import app.ui.binding.BoostBaseBinding
import app.ui.binding.BoostNetworkItemBinding
import app.account.ScreenEvent

abstract class BaseNetworkListController<VM : BaseNetworkListViewModel>(bundle: Bundle? = null) :
    BaseBoostFragment<NetworkListViewState, VM>(bundle) {

    private var baseViewBinding: BoostBaseBinding? = null

    private var networkListBusy = false

    /**
     * Each row is filled by renderItem, and a click passes the network name to onNetworkSelected,
     * which stores it as the selection and requests the password dialog.
     */
    val networkListAdapter = ItemListAdapter(::renderItem, { viewModel.onNetworkSelected(it) })

    /**
     * Confirm and cancel both dismiss first, but only confirm submits, and the password goes to
     * the network selected earlier. Nothing is shown when the fragment has no activity.
     */
    private fun showPasswordDialog(ssid: String) {
        activity?.let {
            it.networkPasswordDialog(ssid, { password ->
                viewModel.dismissDialog()
                viewModel.submitPassword(password)
            }, {
                viewModel.dismissDialog()
            })
        }
    }

    private fun renderItem(binding: BoostNetworkItemBinding, text: String) {
        binding.networkName.text = text
    }

    private fun showErrorDialog(type: NetworkErrorDialog.NetworkErrorType) {
        activity?.let {
            it.showSimpleErrorDialog(getErrorTitleRes(type), getErrorMessageRes(type), {
                viewModel.dismissDialog()
            })
        }
    }

    override fun handleBack(): Boolean {
        viewModel.onBackRequested()
        return true
    }

    /**
     * Event types other than these two are ignored here.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is NetworkNameDialog -> showPasswordDialog(type.networkName)
            is NetworkErrorDialog -> showErrorDialog(type.error)
        }
    }

    override val isStateKept get() = networkListBusy

    abstract fun getErrorTitleRes(type: NetworkErrorDialog.NetworkErrorType): Int

    abstract fun getErrorMessageRes(type: NetworkErrorDialog.NetworkErrorType): Int

    override fun onViewCreated(view: View) {
        viewModel.startScan()
        super.onViewCreated(view)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        baseViewBinding = BoostBaseBinding.inflate(inflater, container, false)
        baseViewBinding!!.boostBottomSheet.setGone()
        return baseViewBinding!!.root
    }

    /**
     * The binding is dropped after the base teardown so no view reference outlives the view.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        baseViewBinding = null
    }
}
