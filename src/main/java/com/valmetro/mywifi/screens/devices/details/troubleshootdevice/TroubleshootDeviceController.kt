/*
 * Hosts the device troubleshooting screen. It reads a device name, a MAC and a
 * boost-recommendation flag from its argument bundle, builds a view model from them, and renders
 * each view state's items through a SymptomAdapter. Taps on recommendation rows go back to the
 * view model's onItemClick. The binding exists only between onCreateView and onDestroyView, while
 * the adapter lives as long as the controller and is reattached to each new view.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.TroubleshootDeviceBinding

class TroubleshootDeviceController(args: Bundle) :
    BaseScreenController<TroubleshootDeviceViewState, TroubleshootDeviceViewModel>(args) {

    override val viewModel: TroubleshootDeviceViewModel

    override var isInteractive: Boolean = false

    override var isDialogAllowed: Boolean = false

    private var viewBinding: TroubleshootDeviceBinding? = null

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.troubleshoot)

    override val toolbarIcon = ToolbarIcon.Back

    init {
        // Missing keys fall back to an empty string, and the missing flag falls back to false.
        val deviceName = args.getString(DEVICE_NAME, "")
        val deviceMac = args.getString(DEVICE_MAC, "")
        val showBoostRecommendation = args.getBoolean(SHOW_BOOST_RECOMMENDATION_ARG, false)
        viewModel = TroubleshootDeviceViewModel(deviceName, deviceMac, showBoostRecommendation)
    }


    /**
     * Created once per controller. The init block above has already set viewModel before this
     * initializer runs.
     */
    private val troubleshootAdapter = SymptomAdapter {it -> viewModel.onItemClick(it)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = TroubleshootDeviceBinding.inflate(inflater, container, false)

        viewBinding!!.optionsRecycler.adapter = troubleshootAdapter

        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // Unregisters the recycler from the long-lived adapter, so the adapter stops referencing
        // the destroyed view.
        viewBinding?.optionsRecycler?.adapter = null
        super.onDestroyView(view)
        this.viewBinding = null
    }

    override fun render(viewState: TroubleshootDeviceViewState) {
        troubleshootAdapter.setItems(viewState.items)
    }

    companion object {
        /**
         * Packs the arguments under the same keys that the init block reads back.
         */
        fun newInstance(deviceName: String, deviceMac: String, showBoostRecommendation: Boolean): TroubleshootDeviceController {
            val args = Bundle()
            args.putString(DEVICE_NAME, deviceName)
            args.putString(DEVICE_MAC, deviceMac)
            args.putBoolean(SHOW_BOOST_RECOMMENDATION_ARG, showBoostRecommendation)

            return TroubleshootDeviceController(args)
        }
        private const val DEVICE_NAME = "deviceName"
        private const val DEVICE_MAC = "deviceMAC"
        private const val SHOW_BOOST_RECOMMENDATION_ARG = "showBoostRecommendation"
    }
}
