/*
 * Lets the user pick devices for a device group. It inflates the group layout, attaches a vertical
 * list to a selectable device adapter, and sends button taps to the view model. Each emitted view
 * state goes through render, which shows or hides the empty view, the list, the continue button
 * and two indicators. The binding exists only between onCreateView and onDestroyView, so render
 * and subclass renders must only run while the view is alive.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.BaseScreenController
import app.ui.binding.ScreenDeviceGroupCreateBinding
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

/**
 * Base controller showing a list of devices for assigning devices to a device group.
 */
abstract class BaseAssignDevicesToDeviceGroupController :
    BaseScreenController<CreateDeviceGroupViewState, BaseAssignDevicesToDeviceGroupViewModel>() {

    /**
     * The adapter reports taps by MAC only; selection state lives in the view model, which pushes
     * a new list back through render.
     */
    protected val devicesAdapter = SelectableDeviceAdapter { mac -> viewModel.toggleDeviceSelection(mac) }

    /**
     * Subclasses read this in their own render after calling super. It is non-null only between
     * onCreateView and onDestroyView, and every use dereferences it with !!.
     */
    var baseViewBinding: ScreenDeviceGroupCreateBinding? = null
        private set

    private var backEnabled = false
    private var closeEnabled = false

    private var toolbarConfig: ViewHelperBase = ToolbarNameNone()

    override val isInteractive: Boolean
        get() = backEnabled

    override val isDialogAllowed: Boolean
        get() = closeEnabled

    override val toolbarIcon: ToolbarIcon
        get() = ToolbarIcon.Back

    override val titleView: ViewHelperBase
        get() = toolbarConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        baseViewBinding = ScreenDeviceGroupCreateBinding.inflate(inflater, container, false).apply {
            devicesList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = devicesAdapter
            }
            // The editable flag is read once, when the view is created. A later change in the
            // feature flag reaches the adapter only when the view is inflated again.
            devicesAdapter.setEditable(viewModel.isFeatureEnabled())
            continueButton.setOnClickListener { viewModel.navigateNext() }
            noDevicesView.viewBinding.manageProfileButton.setOnClickListener { viewModel.goBack() }
        }
        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        baseViewBinding = null
    }

    override fun render(viewState: CreateDeviceGroupViewState) {
        baseViewBinding!!.run {
            // When the list is empty during processing, the empty view stays hidden. For example,
            // an empty list with processing true shows neither the empty view nor the processing
            // indicator.
            noDevicesView.setVisibleOrGone(viewState.selectableDevices.isEmpty() && !viewState.processing)
            devicesList.setVisibleOrGone(!viewState.selectableDevices.isEmpty())
            continueButton.setVisibleOrGone(!viewState.selectableDevices.isEmpty())
            // The text is chosen by isDeviceListEmpty, a separate state flag, not by the emptiness
            // of selectableDevices.
            noDevicesView.setScreenText(viewState.isDeviceListEmpty && !viewState.processing)
            // Both indicators appear only over a non-empty list. With loading true and no devices,
            // no indicator shows.
            loadingIndicator.setVisibleOrGone(viewState.loading && !viewState.selectableDevices.isEmpty())
            processingIndicator.setVisibleOrGone(viewState.processing && !viewState.selectableDevices.isEmpty())
            continueButton.isEnabled = viewState.canContinue
        }
    }
}
