/*
 * Shows the video intro for QR-based boost by giving the base video intro controller a fixed
 * argument bundle. It answers the presenter's wifi-disabled event with a blocking dialog and
 * reports the user's choice back to the presenter.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.app.AlertDialog
import android.os.Bundle
import com.valmetro.mywifi.R
import app.account.ScreenEvent
import com.valmetro.mywifi.screens.boost.reusable.VideoIntroController
import org.jetbrains.anko.alert

class BoostQRIntroController : VideoIntroController(args) {

    companion object {
        /**
         * Built once in the companion so it exists before the superclass constructor receives it;
         * each key maps to a raw or string resource id.
         */
        private val args = Bundle().apply {
            putInt("video", R.raw.boost_qr_intro)
            putInt("description", R.string.boost_qr_intro_description)
            putInt("primary", R.string.boost_scan_qr_code)
            putInt("secondary", R.string.boost_connect_manually)
        }
    }

    override val presenter: BoostQRIntroPresenter = BoostQRIntroPresenter()

    private fun showWifiDialog() {
        (activity?.alert {
            isCancelable = false
            titleResource = R.string.boost_wifi_disabled_title
            messageResource = R.string.boost_wifi_disabled_message
            positiveButton(R.string.ok) { presenter.onEnableWifi() }
            negativeButton(R.string.cancel) { presenter.onWifiDialogClosed() }
        }?.build() as AlertDialog).apply {
            // Android dismisses the dialog after either button, so the presenter also receives
            // onWifiDialogClosed after onEnableWifi or after the cancel button.
            setOnDismissListener { presenter.onWifiDialogClosed() }
        }.show()
    }

    override fun onScreenEvent(type: ScreenEvent) {
        // Events other than WifiDisabledEvent are ignored.
        when (type) {
            is WifiDisabledEvent -> showWifiDialog()
        }
    }
}
