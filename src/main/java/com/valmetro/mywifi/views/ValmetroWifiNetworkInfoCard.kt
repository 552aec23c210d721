/*
 * Card showing one Wi-Fi network's name and password with show, share and settings buttons.
 * bindData redraws it from a WifiNetworkInfo, and each button click is sent on onClickEvents as
 * the button's id paired with a WifiNetworkType read from the card's tag, so the host can tell
 * which card and which action were used.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.wifi.home.WifiNetworkInfo
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.utils.ext.maskPassword
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ViewWifiNetworkInfoBinding
import io.reactivex.subjects.PublishSubject
import app.resources.StyleableAttrs

class ValmetroWifiNetworkInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    val onClickEvents: PublishSubject<Pair<Int, WifiNetworkType>> = PublishSubject.create()

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card while
     * the property initialises, before init uses the binding.
     */
    var viewBinding: ViewWifiNetworkInfoBinding = ViewWifiNetworkInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        if (attrs != null) {
            // Reads the string at index 1 of StyleableAttrs.TextAttributes as the initial label;
            // bindData later overwrites it with the network name.
            context.obtainStyledAttributes(attrs, StyleableAttrs.TextAttributes).apply {
                viewBinding.mywifiLabel.text = getString(1)
                recycle()
            }
        }
        viewBinding.apply {
            mywifiPasswordShow.setOnClickListener { onPasswordShowClick(it) }
            mywifiPasswordShare.setOnClickListener { onPasswordShareClick(it) }
            mywifiSettings.setOnClickListener { onSettingsClick(it) }
        }
    }

    private fun onPasswordShowClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The tag must hold an integer index; a null tag becomes the text null and, like any
        // non-numeric tag, makes toInt() throw NumberFormatException on click.
        onClickEvents.onNext(
            R.id.mywifi_password_show to
                    tag.toString().toInt().let { WifiNetworkType.fromIndex(it) }
        )
    }

    private fun onPasswordShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onClickEvents.onNext(
            R.id.mywifi_password_share to
                    tag.toString().toInt().let { WifiNetworkType.fromIndex(it) }
        )
    }

    private fun onSettingsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onClickEvents.onNext(
            R.id.mywifi_settings to
                    tag.toString().toInt().let { WifiNetworkType.fromIndex(it) }
        )
    }

    fun bindData(data: WifiNetworkInfo) {
        viewBinding.apply {
            mywifiLabel.text = data.networkName
            mywifiPasswordValue.text =
                if (data.passwordDisplayed) data.networkPassword
                else data.networkPassword.maskPassword()
            mywifiPasswordShow.isSelected = data.passwordDisplayed
            mywifiSettings.setVisibleOrGone(data.functionalityEnabled)
            // E.g. show enabled and functionality on but a reveal in progress gives false: both
            // buttons turn INVISIBLE, keeping their space, while the loading indicator is shown.
            val shouldShowPasswordActionButtons = data.showPasswordEnabled &&
                    data.functionalityEnabled &&
                    !data.showPasswordInProgress
            mywifiPasswordShow.setVisibleOrAlternate(shouldShowPasswordActionButtons, View.INVISIBLE)
            loadingIndicator.setVisibleOrGone(data.showPasswordInProgress)
            mywifiPasswordShare.setVisibleOrAlternate(shouldShowPasswordActionButtons, View.INVISIBLE)
        }
    }
}
