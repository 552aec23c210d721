/*
 * Renders one network's status card from a NetworkViewData snapshot. bindViewState is the only
 * entry point and drives the private helpers in a fixed order. The modem and boost helpers both
 * write the network name text, and bindViewState may overwrite it again while loading, so the last
 * writer wins. The halo background and modem icon are chosen from modemState and modemType, not
 * from modemStateAndType. Analytics go through the callback on every bind that meets their
 * condition, not once per state change.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.BoostStatusForNetworkView
import com.valmetro.mywifi.screens.overview.NetworkViewData
import com.valmetro.mywifi.screens.overview.ModemStateAndTypeForNetworkView
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ItemNetworkBinding

class ValmetroNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, so the child views exist before
     * any bind; every access goes through safe calls.
     */
    var viewBinding: ItemNetworkBinding? = ItemNetworkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Picks the halo by the first match in priority order: transparent, then red, then yellow,
     * else green. For example, ONLINE, not cautious and YELLOW performance gives yellow, while any
     * state other than ONLINE gives red even when performance is not RED.
     */
    private fun getHaloDrawable(
        state: BffModemState,
        transparent: Boolean,
        cautious: Boolean,
        networkPerformance: NetworkPerformanceState
    ): Int {
        return when {
            transparent -> {
                R.drawable.ic_halo_transparent
            }
            networkPerformance == NetworkPerformanceState.RED || state != BffModemState.ONLINE -> {
                R.drawable.ic_halo_red
            }
            networkPerformance == NetworkPerformanceState.YELLOW || cautious -> {
                R.drawable.ic_halo_yellow
            }
            else -> {
                R.drawable.ic_halo_green
            }
        }
    }

    /**
     * Runs after updateModemStatus, so any branch here that sets the name replaces the modem text.
     * ONLINE with zero repeaters and PROBLEM leave the text as the modem step wrote it.
     */
    private fun updateBoostStatus(
        state: BoostStatusForNetworkView,
        ssid: String,
        repeaterSize: Int,
        trackAnalytics: (AnalyticsPage) -> Unit
    ) {
        when (state) {
            BoostStatusForNetworkView.ONLINE -> {
                if (repeaterSize > 0) {
                    viewBinding?.networkName?.text = resources?.getString(
                        R.string.network_is_online, ssid
                    )
                }
            }

            BoostStatusForNetworkView.OFFLINE -> {
                viewBinding?.networkName?.text =
                    context.getString(R.string.wifi_information)
            }

            BoostStatusForNetworkView.PROBLEM -> {
                // Only reports analytics, and does so again on every bind while the boost state
                // stays PROBLEM.
                trackAnalytics(AnalyticsPage.BOOST_DISCONNECTED)
            }

            BoostStatusForNetworkView.PAUSED -> {
                viewBinding?.networkName?.text = resources?.getString(
                    R.string.network_is_paused, ssid
                )
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Sets the name and, for most states, the modem image's content description. SUPPORTED_UNKNOWN
     * and the fallback branch leave the description from an earlier bind in place.
     */
    private fun updateModemStatus(state: ModemStateAndTypeForNetworkView, ssid: String) {
        when (state) {
            ModemStateAndTypeForNetworkView.UNSUPPORTED -> {
                viewBinding?.networkName?.text = ssid

                viewBinding?.imageModem?.contentDescription = resources?.getString(
                    R.string.accessibility_modem_unsupported
                )
            }
            ModemStateAndTypeForNetworkView.UNAVAILABLE -> {
                viewBinding?.networkName?.text = ssid

                viewBinding?.imageModem?.contentDescription = resources?.getString(
                    R.string.accessibility_modem_unavailable
                )
            }
            ModemStateAndTypeForNetworkView.HOME -> {
                viewBinding?.networkName?.text = resources?.getString(
                    R.string.network_is_online, ssid
                )
                viewBinding?.imageModem?.contentDescription = resources?.getString(
                    R.string.accessibility_modem_is_online
                )
            }
            ModemStateAndTypeForNetworkView.SUPPORTED_OFFLINE -> {
                viewBinding?.networkName?.text = resources?.getString(
                    R.string.network_is_offline, ssid
                )

                viewBinding?.imageModem?.contentDescription = resources?.getString(
                    R.string.accessibility_modem_is_offline
                )
            }
            ModemStateAndTypeForNetworkView.SUPPORTED_UNKNOWN -> {
                viewBinding?.networkName?.text = context.getString(R.string.wifi_information)
            }
            ModemStateAndTypeForNetworkView.SUPPORTED_ONLINE -> {
                viewBinding?.networkName?.text = resources?.getString(
                    R.string.network_is_online, ssid
                )

                viewBinding?.imageModem?.contentDescription = resources?.getString(
                    R.string.accessibility_modem_is_online
                )
            }
            else -> {
                // no-op
            }
        }
    }

    fun bindViewState(viewState: NetworkViewData, trackAnalytics: (AnalyticsPage) -> Unit) {
        viewBinding?.networkLoader?.setVisibleOrGone(viewState.isLoading)
        viewBinding?.llRoot?.setVisibleOrGone(!viewState.isLoading)
        // The troubleshoot button shows only when requested and not loading.
        viewBinding?.troubleshootButton?.setVisibleOrGone(viewState.showTroubleshoot && !viewState.isLoading)

        // Only an empty name falls back to the no-SSID string; a name made of spaces is passed
        // through unchanged.
        val ssid = if (viewState.networkName.isEmpty()) {
            context.getString(R.string.wifi_no_ssid)
        } else viewState.networkName

        updateModemStatus(viewState.modemStateAndType, ssid)
        updateBoostStatus(viewState.boostStatus, ssid, viewState.repeaterCount, trackAnalytics)

        // The halo goes on the background and the device icon on the foreground of the same image
        // view, so each bind sets both layers.
        viewBinding?.imageModem?.setBackgroundResource(
            getHaloDrawable(
                viewState.modemState,
                viewState.isHaloTransparent,
                viewState.isCautious,
                viewState.networkPerformanceState
            )
        )
        // NAH and RG_FIBRE get their own icons; every other modem type uses the generic modem
        // icon.
        viewBinding?.imageModem?.setImageResource(
            when {
                viewState.modemType == BffModemType.NAH -> R.drawable.ic_nah_no_indicator
                viewState.modemType == BffModemType.RG_FIBRE -> R.drawable.ic_hub_no_indicator
                else -> R.drawable.ic_modem_no_indicator
            }
        )

        // Runs after both status helpers, so while loading the placeholder title replaces whatever
        // they wrote.
        if (viewState.isLoading) {
            viewBinding?.networkName?.text = context.getString(R.string.wifi_information)
        }

        // Fires on each bind with showTroubleshoot set, including while loading, when the button
        // itself is hidden.
        if (viewState.showTroubleshoot) {
            trackAnalytics(AnalyticsPage.TROUBLESHOOT_CC_DOWN)
        }
    }
}
