/*
 * Shows one device's measured speed next to the modem's speed, with a recommendation when the
 * speed is low. The companion factory packs five values into a Bundle, and the init block unpacks
 * them to build the view model. Each emitted view state is then copied by render into the binding
 * views, which exist only between createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.network.deviceSpeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.ScreenDeviceSpeedDetailBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.loadImage
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ResourceToolbarTitle
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ViewHelperBase

class DeviceSpeedDetailFragment(args: Bundle) : BaseScreenController<DeviceSpeedDetailViewState,
        DeviceSpeedDetailViewModel>() {

    /**
     * The keys written here must match the ones read in init; a mismatched key quietly yields an
     * empty string or false instead of failing.
     */
    companion object Factory {
        fun newInstance(deviceName: String, deviceSpeed: String, mac: String, modemSpeed: String, isSpeedLow: Boolean): DeviceSpeedDetailFragment {
            val args = Bundle()
            args.putString("deviceNameKey", deviceName)
            args.putString("deviceSpeedKey", deviceSpeed)
            args.putString("macKey", mac)
            args.putString("modemSpeedKey", modemSpeed)
            args.putBoolean("isSpeedLowKey", isSpeedLow)
            return DeviceSpeedDetailFragment(args)
        }
    }

    /**
     * Built directly from the arguments in init, so it exists before createView or render is ever
     * called.
     */
    override val viewModel: DeviceSpeedDetailViewModel

    /**
     * Backs isInteractive; it starts false and nothing in this class reassigns it, so the property
     * always returns false here.
     */
    private var showBottomNavigation = false
    override val isInteractive: Boolean get() {
        return showBottomNavigation
    }

    /**
     * Backs isDialogAllowed the same way, starting false with no assignment in this class.
     */
    private var hasOptionsMenu = false
    override val isDialogAllowed: Boolean get() {
        return hasOptionsMenu
    }


    /**
     * Backs isStateKept; likewise false for the life of this screen as written.
     */
    private var showToolbar = false
    override val isStateKept: Boolean get() {
        return showToolbar
    }

    init {
        // getString with a default returns "" for an absent or null entry, so the view model never
        // receives null strings.
        val deviceName: String = args.getString("deviceNameKey", "")
        val deviceSpeedValue: String = args.getString("deviceSpeedKey", "")
        val mac: String = args.getString("macKey", "")
        val modemSpeedInKbps: String = args.getString("modemSpeedKey", "")
        val isSpeedLow = args.getBoolean("isSpeedLowKey", false)
        viewModel = DeviceSpeedDetailViewModel(deviceName, deviceSpeedValue, mac, modemSpeedInKbps, isSpeedLow)
    }

    private var viewBinding: ScreenDeviceSpeedDetailBinding? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false because the caller is expected to add the returned root to the
        // container.
        viewBinding = ScreenDeviceSpeedDetailBinding.inflate(inflater, container, false)

        // the modem speed view is left as inflated
        viewBinding!!.modemSpeed

        // The binding was assigned just above, so the throw branch is not reached in normal flow.
        return viewBinding?.root ?: throw NullPointerException()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding releases the destroyed views; render dereferences it with !!, so
        // render must not run after this point.
        viewBinding = null
    }

    override fun render(viewState: DeviceSpeedDetailViewState) {
        // The icon path from the state is appended to a fixed base address.
        viewBinding!!.deviceImage.loadImage("https://www.provider.example/api/app/mywifi4/" + viewState.deviceIcon)
        // The image is hidden when no matching device icon was found, i.e. the icon string is
        // empty.
        viewBinding!!.deviceImage.setVisibleOrGone(viewState.deviceIcon.isNotEmpty())
        viewBinding!!.deviceName.setText(viewState.deviceName)
        viewBinding!!.deviceSpeed.setSpeed(icon = viewState.deviceSpeedIcon, speed = viewState.deviceSpeed)
        viewBinding!!.modemSpeed.setSpeed(icon = viewState.modemSpeedIcon, speed = viewState.modemSpeed)

        // The info view appears only when a recommendation title exists, which the view model
        // fills only for a low speed.
        viewBinding!!.infoView.setVisibleOrGone(viewState.recommendationTitle.isNotEmpty())
        viewBinding!!.infoView.setTitleAndDesc(viewState.recommendationTitle, viewState.recommendationMessage)
    }

    override val toolbarIcon: ToolbarIcon get() {
        return ToolbarIcon.Back
    }


    /**
     * The title comes from a string resource, so it follows the current locale.
     */
    private var toolbarTitle: ViewHelperBase = ResourceToolbarTitle(R.string.device_speed)

    override val titleView: ViewHelperBase get() {
        return toolbarTitle
    }
}
