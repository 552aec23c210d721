/*
 * Shows a confirmation step before guest Wi-Fi is switched. The arguments carry the requested
 * enabled state and the network type, and these are rebuilt into the view model. Tapping continue
 * passes the checkbox state to the view model, which stores the choice, navigates back and
 * publishes the selection. The view binding is held only between createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.wifi.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.ScreenWifiTabGuestwifiConfirmationBinding

class GuestWifiConfirmationFragment(args: Bundle) : BaseScreenController<GuestWifiConfirmationViewState, GuestWifiConfirmationViewModel>(args) {

    /**
     * The keys must match the ones written in newInstance. The network type travels as an Int and
     * is turned back into a WifiNetworkType by fromIndex.
     */
    override val viewModel = GuestWifiConfirmationViewModel(args.getBoolean("isEnabledGuestWifiKey"), args.getInt("networkKey").run { WifiNetworkType.fromIndex(this) })

    override val layoutRes = R.string.cancel

    override val isInteractive: Boolean
        get() = guestEnabled
    override val isDialogAllowed: Boolean
        get() = hasBackButton
    override val toolbarIcon: ToolbarIcon
        get() = ToolbarIcon.None
    override val titleView: ViewHelperBase
        get() = toolbarTitle

    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.blank)

    private var guestEnabled = false
    private var hasBackButton = false
    /**
     * Assigned in createView and cleared in onDestroyView, so the fragment keeps no reference to a
     * view after that view is destroyed.
     */
    private var viewBinding: ScreenWifiTabGuestwifiConfirmationBinding? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ScreenWifiTabGuestwifiConfirmationBinding.inflate(inflater, container, false)
        viewBinding = binding
        // Continue is wired here, so clicks can only arrive while this binding exists.
        binding.guestWifiWarningContinue.setOnClickListener(::onSwitchClicked)
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: GuestWifiConfirmationViewState) {}

    private fun onSwitchClicked(view: View) {
        // The binding is non-null only between createView and onDestroyView, which is the window
        // in which the continue listener can fire.
        val binding = viewBinding!!
        // A checked box asks the view model to remember that the warning was dismissed.
        viewModel.confirm(binding.guestWifiWarningCheckbox.isChecked)
    }

    override fun onReload() {
        // Reloading this screen navigates back instead of fetching anything.
        viewModel.goBack()
    }

    companion object {
        fun newInstance(guestEnabled: Boolean, wifiNetworkType: WifiNetworkType): GuestWifiConfirmationFragment {
            val args = Bundle()
            args.apply {
                putBoolean("isEnabledGuestWifiKey", guestEnabled)
                // The type is stored as its ordinal under the key that the constructor reads back
                // through fromIndex.
                putInt("networkKey", wifiNetworkType.ordinal)
            }
            return GuestWifiConfirmationFragment(args)
        }
    }
}
