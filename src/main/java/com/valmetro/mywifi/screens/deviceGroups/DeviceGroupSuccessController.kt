/*
 * Shows the success screen after a device group is created, with the group name and a pluralized
 * device count. Arguments go into a Bundle in newInstance and are read back in init to build the
 * view model. Taps on the continue button and back presses are both passed to that view model,
 * which handles navigation. Rendered states are written into the view binding while a view exists.
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.ScreenDeviceGroupSuccessBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class DeviceGroupSuccessController(args: Bundle) :
        BaseScreenController<DeviceGroupSuccessViewState, DeviceGroupSuccessViewModel>(args) {

    companion object {
        /**
         * The keys written here must match those read in init, or the view model receives the
         * defaults of an empty id and name.
         */
        fun newInstance(deviceProfileId: String, deviceGroupName: String, deviceNumber: Int): DeviceGroupSuccessController {
            val args = Bundle()

            args.putString("deviceProfileId", deviceProfileId)
            args.putString("deviceGroupName", deviceGroupName)
            args.putInt("deviceNumber", deviceNumber)

            return DeviceGroupSuccessController(args)
        }
    }

    private val presenter: DeviceGroupSuccessViewModel
    private var allowsBack: Boolean = false
    private var showsNavigation: Boolean = false
    private var toolbar: ViewHelperBase = ToolbarNameNone()
    private var binding: ScreenDeviceGroupSuccessBinding? = null

    /**
     * An absent string key gives an empty string and an absent int gives 0, so the view model
     * always gets non-null values.
     */
    init {
        val deviceProfileId = args.getString("deviceProfileId", "")
        val deviceGroupName = args.getString("deviceGroupName", "")
        val deviceNumber = args.getInt("deviceNumber")
        presenter = DeviceGroupSuccessViewModel(deviceProfileId, deviceGroupName, deviceNumber)
    }

    private fun onNextClick(view: View) {
        viewModel.onDoneClicked()
    }

    /**
     * Returning true marks the back press as handled here, so the view model's goBack does the
     * navigation.
     */
    override fun handleBack(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    override val isInteractive: Boolean get() {
        return allowsBack
    }

    override val isDialogAllowed: Boolean get() {
        return showsNavigation
    }

    override val titleView: ViewHelperBase get() {
        return toolbar
    }

    /**
     * The binding is kept in a field so render can reach its views until onDestroyView clears it.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ScreenDeviceGroupSuccessBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.successContinueButton.setOnClickListener { view -> onNextClick(view) }
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the binding turns later renders into no-ops through the safe calls, instead of
        // writing to a destroyed view.
        binding = null
    }

    override val viewModel: DeviceGroupSuccessViewModel get() {
        return presenter
    }

    /**
     * For deviceNumber 3, getQuantityString picks the plural form for 3 and formats 3 into it.
     */
    override fun render(viewState: DeviceGroupSuccessViewState) {
        binding?.createProfileName?.text = viewState.deviceGroupName
        binding?.createProfileSuccessSubheader?.text = this.resources?.getQuantityString(R.plurals.device_group_devices_number, viewState.deviceNumber, viewState.deviceNumber)
    }
}
