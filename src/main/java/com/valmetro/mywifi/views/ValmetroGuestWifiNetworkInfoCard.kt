/*
 * A guest Wi-Fi card shows the network name, the password (masked or plain), an enable switch and
 * progress indicators, and reports user actions as events. Each control's listener emits a Triple
 * into onClickEvents. The Triple holds the control's id, a WifiNetworkType parsed from this card's
 * tag, and a boolean that carries the switch state (false for the other controls). bind copies a
 * WifiNetworkInfo into the views and then calls updateToggleState. The card's tag must hold an
 * integer string before any control is clicked, or toInt throws.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import io.reactivex.subjects.PublishSubject

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.wifi.home.WifiNetworkInfo
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.utils.ext.maskPassword
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

import app.ui.binding.GuestWifiNetworkInfoBinding

class ValmetroGuestWifiNetworkInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is a PublishSubject, so subscribers receive only the events emitted after they
     * subscribe.
     */
    val onClickEvents: PublishSubject<Triple<Int, WifiNetworkType, Boolean>> = PublishSubject.create()
    var viewBinding: GuestWifiNetworkInfoBinding

    init {
        viewBinding = GuestWifiNetworkInfoBinding.inflate(LayoutInflater.from(context), this, true).apply {
            editButton.setOnClickListener {
                onClickEvents.onNext(Triple(
                    R.id.guestwifi_edit,
                    WifiNetworkType.fromIndex(tag.toString().toInt()),
                    false
                ))
            }
            // Without the isPressed check, setting isChecked in updateToggleState would emit an
            // event that looks like the user's.
            enabledSwitch.setOnCheckedChangeListener { switch, checked ->
                // Only changes made by the user are reported
                if (switch.isPressed) onClickEvents.onNext(Triple(
                    R.id.guestwifi_enabled_switch,
                    WifiNetworkType.fromIndex(tag.toString().toInt()),
                    checked
                ))
            }
            passwordShow.setOnClickListener {
                onClickEvents.onNext(Triple(
                    R.id.guestwifi_password_show,
                    WifiNetworkType.fromIndex(tag.toString().toInt()),
                    false
                ))
            }
            passwordShare.setOnClickListener {
                onClickEvents.onNext(Triple(
                    R.id.guestwifi_password_share,
                    WifiNetworkType.fromIndex(tag.toString().toInt()),
                    false
                ))
            }
        }
    }

    /**
     * While loading, the edit button is gone even if the network is enabled.
     */
    private fun updateToggleState(enabled: Boolean, loading: Boolean) {
        viewBinding.apply {
            enabledSwitch.isChecked = enabled
            enabledLabel.text = if (enabled) resources?.getString(R.string.guest_wifi_enabled) else resources?.getString(R.string.guest_wifi_disabled)
            editButton.setVisibleOrGone(enabled && !loading)
        }
    }

    fun bind(data: WifiNetworkInfo) {
        viewBinding.apply {
            header.text = data.networkName
            progressContent.setVisibleOrGone(data.enableDisableInProgress)
            passwordValue.text = if (data.passwordDisplayed) data.networkPassword else maskPassword(data.networkPassword)
            passwordShow.isSelected = data.passwordDisplayed
            // Show and share become INVISIBLE instead of GONE, so they keep their layout space.
            // For example, while showPasswordInProgress is true, progressLoading is shown in their
            // place.
            passwordShow.setVisibleOrAlternate(data.showPasswordEnabled && data.guestWifiEnabled && !data.showPasswordInProgress, View.INVISIBLE)
            progressLoading.setVisibleOrGone(data.showPasswordInProgress)
            passwordShare.setVisibleOrAlternate(data.showPasswordEnabled && data.guestWifiEnabled && !data.showPasswordInProgress, View.INVISIBLE)
        }
        // Loading counts only when enable/disable is in progress and no password fetch is. If both
        // are true, loading is false and the edit button can stay visible.
        updateToggleState(data.guestWifiEnabled, data.enableDisableInProgress && !data.showPasswordInProgress)
    }
}
