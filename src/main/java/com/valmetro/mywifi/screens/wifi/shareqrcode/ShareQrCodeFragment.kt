/*
 * Screen controller that shows a QR code for a Wi-Fi network and has a button to share the
 * credentials another way. The network name and password travel through the argument Bundle into a
 * ShareQrCodeViewModel built when this controller is constructed. render then maps each emitted
 * state onto the inflated layout. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.valmetro.mywifi.screens.wifi.shareqrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.ShareWifiQrBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class ShareQrCodeFragment(args: Bundle) : BaseScreenController<ShareQrCodeViewState, ShareQrCodeViewModel>() {
    companion object {
        /**
         * Puts both values under the same keys that the viewModel initializer reads back.
         */
        fun newInstance(networkName: String, password: String): ShareQrCodeFragment {
            val args = Bundle()
            args.putString(networkNameKey, networkName)
            args.putString(passwordKey, password)
            return ShareQrCodeFragment(args)
        }

        private const val networkNameKey = "networkNameId"
        private const val passwordKey = "passwordId"
    }

    var isRootScreen: Boolean = false

    var showsBottomNavigation: Boolean = false

    override var isFullscreen: Boolean = false

    override val toolbarIcon: ToolbarIcon
        get() = ToolbarIcon.Back

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.wi_fi)

    /**
     * A missing key falls back to an empty string, so the view model always gets non-null inputs.
     */
    override val viewModel: ShareQrCodeViewModel =
        ShareQrCodeViewModel(args.getString(networkNameKey, ""), args.getString(passwordKey, ""))

    private var viewBinding: ShareWifiQrBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = ShareWifiQrBinding.inflate(inflater, container, false)
        // Sharing is left to the view model, which also records the analytics action.
        viewBinding!!.otherMethodButton.setOnClickListener {
            viewModel.shareWifiCredentials()
        }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared so the destroyed view hierarchy is not held. render dereferences the binding
        // with !!, so it must not run after this.
        viewBinding = null
    }

    override fun render(viewState: ShareQrCodeViewState) {
        viewBinding!!.progressContent.setVisibleOrGone(viewState.loading)
        // The image is hidden while no bitmap exists, which covers both the loading phase and a
        // failed generation.
        viewBinding!!.qrCodeImage.setVisibleOrGone(viewState.qrcodeImage != null)
        viewBinding!!.qrCodeImage.setImageBitmap(viewState.qrcodeImage)
    }
}
