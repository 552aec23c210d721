/*
 * Drives the troubleshooting screen: it inflates its binding, forwards clicks from four category
 * cards to analytics tracking on the view model, and passes chatbot taps to the view model. The
 * binding is set in onCreateView and cleared in onDestroyView, and onViewCreated and render
 * dereference it with !!, so they must run between the two. render hides the chatbot button when
 * the state reports Quebec.
 */
package com.valmetro.mywifi.screens.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.TroubleshootBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class FixItFragment : BaseScreenController<FixItViewState, FixItViewModel>() {
    override val viewModel = FixItViewModel()
    private var viewBinding : TroubleshootBinding? = null
    private var isLocationQuebec = false
    private var isClearVisible = false
    private var isMoreInfoVisible = false
    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.fix_it)

    private val toolbarIcon40 = ToolbarIcon.Back

    override val isInteractive get() = isLocationQuebec


    override val isDialogAllowed get() = isMoreInfoVisible

    override val isStateKept get() = isClearVisible

    override val toolbarIcon get() = toolbarIcon40

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = TroubleshootBinding.inflate(inflater, container, false)

        return viewBinding!!.root
    }

    override val titleView: ViewHelperBase get() {
        return toolbarTitle
    }

    override fun onViewCreated(view: View) {
        // Each card emits the clicked item's Int id. The subscriptions go through addDisposables
        // instead of being held in fields.
        addDisposables(
            viewBinding!!.supportMyWifiAppCard.clickEvents.subscribe { handleItemClick(it) },
            viewBinding!!.internetCard.clickEvents.subscribe { handleItemClick(it) },
            viewBinding!!.tvCard.clickEvents.subscribe { handleItemClick(it) },
            viewBinding!!.smartHomeSecurityCard.clickEvents.subscribe { handleItemClick(it) },
        )

        viewBinding!!.chatbotButton.setOnClickListener {
            viewModel.onSupportChatClicked()
        }

        super.onViewCreated(view)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared only after super returns, so the binding is still set while the base class tears
        // down. Any later render call would throw on the !!.
        viewBinding = null
    }

    override fun render(viewState: FixItViewState) {
        viewBinding!!.chatbotButton.setGoneIf(viewState.isLocationQuebec)
    }

    /**
     * Ids outside the four cases are ignored. Each case passes a title resource, a screen name, an
     * analytics action and a page. For R.id.tv these are R.string.tv, "TroubleshootTV",
     * TV_CLICK_EVENT and TROUBLESHOOT_TV.
     */
    private fun handleItemClick(id: Int) {
        when(id) {
            R.id.internet -> viewModel.trackAction(R.string.internet, "TroubleshootInternet", AnalyticsAction.INTERNET_CLICK_EVENT, AnalyticsPage.TROUBLESHOOT_INTERNET)
            R.id.tv -> viewModel.trackAction(R.string.tv, "TroubleshootTV", AnalyticsAction.TV_CLICK_EVENT, AnalyticsPage.TROUBLESHOOT_TV)
            R.id.smart_home_security -> viewModel.trackAction(R.string.smart_home_security, "TroubleshootSmartHomeSecurity", AnalyticsAction.SMART_HOME_SECURITY_CLICK_EVENT, AnalyticsPage.TROUBLESHOOT_SMART_HOME_SECURITY)
            R.id.support_my_wifi_app -> viewModel.trackAction(R.string.my_wifi_app, "TroubleshootMyWiFiApp", AnalyticsAction.MY_WIFI_APP_CLICK_EVENT, AnalyticsPage.TROUBLESHOOT_MY_WIFI_APP)
        }
    }
}
