/*
 * Serves as the base for Wi-Fi tab screens. It resolves its tab from the "tab" argument, exposes
 * that tab through WifiTabProvider, and shows an empty toolbar title.
 */
package com.valmetro.mywifi.screens.wifi.home

import android.os.Bundle
import app.account.BaseScreenController
import com.valmetro.mywifi.screens.wifi.pager.WifiTab
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

abstract class WifiTabFragment<VS, VM : WifiHomeBase<VS>>(
    args: Bundle
) : BaseScreenController<VS, VM>(args), WifiTabProvider {

    companion object {
        /**
         * This when is used as an expression, so it compiles only while MANAGE covers every
         * WifiTab value. A new tab needs a branch here.
         */
        fun createController(tab: WifiTab): WifiTabController = when (tab) {
            WifiTab.MANAGE -> WifiTabController.create(tab)
        }
    }

    override val titleView: ViewHelperBase
        get() = toolbar

    /**
     * The tab is resolved once at construction through fromPosition.
     */
    private val tab: WifiTab = WifiTab.fromPosition(args.getInt("tab"))

    override fun getWifiTab(): WifiTab = tab

    private var toolbar: ViewHelperBase = ToolbarNameNone()
}
