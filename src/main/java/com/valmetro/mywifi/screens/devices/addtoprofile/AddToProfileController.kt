/*
 * Screen where a device is added to a group. The controller reads the device id, profile name and
 * MAC address from its Bundle and builds the view model from them. Taps are forwarded to the view
 * model, and render redraws from each new state, showing either the group list or an empty layout.
 * An AddToProfileScreen dialog event shows an error dialog whose dismiss callback notifies the
 * view model.
 */
package com.valmetro.mywifi.screens.devices.addtoprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.AddToProfileBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarName
import com.valmetro.mywifi.views.ToolbarNameResource

class AddToProfileController(args: Bundle) : BaseScreenController<AddToProfileViewState, AddToProfileViewModel>() {
    override val viewModel: AddToProfileViewModel

    private var viewBinding: AddToProfileBinding? = null

    init {
        // Keys that are missing from the Bundle fall back to empty strings.
        val deviceId = args.getString(deviceIdKey, "")
        val deviceProfileName = args.getString(deviceProfileNameKey, "")
        val macAddr = args.getString(deviceMacAddressKey, "")
        // The view model is declared without an initializer, so it must be assigned here; the keys
        // must match those written by newInstance.
        viewModel = AddToProfileViewModel(deviceId, deviceProfileName, macAddr)
    }

    override val titleView: ToolbarName = ToolbarNameResource(R.string.add_to_profile)
    override val toolbarIcon = ToolbarIcon.Back
    override val isStateKept = true

    /**
     * A reload is handled the same way as a cancel tap.
     */
    override fun onReload() = viewModel.onCancelClick()

    override fun onDialogShown(type: ScreenEvent) {
        // Only AddToProfileScreen events open the error dialog, but every event is still passed to
        // super afterwards.
        if (type is AddToProfileScreen) {
            activity?.showErrorDialog(
                R.string.error,
                R.string.edit_device_group_error,
                {
                    viewModel.onDismiss()
                },
                false)
        }
        super.onDialogShown(type)
    }

    override var isDialogAllowed: Boolean = false

    override var isInteractive: Boolean = false

    val cancelLabelRes: Int = R.string.cancel

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = AddToProfileBinding.inflate(inflater, container, false).apply {
            // This empty-state button and buttonCreateProfile trigger the same view-model action.
            layoutEmptyView.createProfileButton.setOnClickListener {
                viewModel.onCreateNewProfileClick()
            }
            buttonSave.setOnClickListener {
                viewModel.addToProfile()
            }
            buttonCreateProfile.setOnClickListener {
                viewModel.onCreateNewProfileClick()
            }
            // The adapter is a controller property, so it outlives this view and keeps its items
            // across view recreation.
            deviceGroupRecycler.adapter = deviceGroupAdapter
        }

        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // Detaches the adapter before the binding is dropped so the recycler is not kept alive
        // through the adapter.
        viewBinding?.deviceGroupRecycler?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: AddToProfileViewState) {
        // Requires createView to have run, because a null binding throws here.
        with(viewBinding!!) {
            progress.setVisibleOrGone(viewState.loading)
            layoutEmptyView.title.text = viewState.title
            deviceTitle.text = viewState.title
            // Save stays disabled until a group id is selected, and an empty id means no
            // selection.
            buttonSave.isEnabled = viewState.selectedGroupId.isNotEmpty()
            layoutGroupProfile.setVisibleOrGone(viewState.groups.isNotEmpty())
            //No device group, show the first time layout
            layoutEmptyView.root.setVisibleOrGone(viewState.groups.isEmpty())
        }
        // The adapter is updated even when the list is empty, which clears any old rows.
        deviceGroupAdapter.setItems(viewState.groups)
    }

    /**
     * Passes the selected group id to the view model, which produces the state that render shows.
     */
    private val deviceGroupAdapter = GroupSelectAdapter { groupId ->
        viewModel.onGroupSelected(groupId)
    }

    companion object {
        private const val deviceIdKey = "deviceIdKey"
        private const val deviceMacAddressKey = "deviceMacAddressKey"
        private const val deviceProfileNameKey = "deviceProfileName"
        /**
         * Packs the arguments under the same keys that init reads back.
         */
        fun newInstance(deviceId: String, deviceProfileName: String, mac: String) = AddToProfileController(
            Bundle().apply {
                putString(deviceIdKey, deviceId)
                putString(deviceProfileNameKey, deviceProfileName)
                putString(deviceMacAddressKey, mac)
            }
        )
    }
}
