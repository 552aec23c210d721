/*
 * Presents the welcome screen, where the user picks self-install or in-person install. Clicks from
 * the setup card's event stream are routed by view id to the matching view model call. The toolbar
 * has a menu icon and the getting-started title, but it stays hidden because backEnabled is false
 * and nothing here changes it. render does nothing, so view state updates leave the layout as
 * inflated.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ScreenOnboardingWelcomeBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class GetStartedController : BaseHubOnBoardingController<GetStartedViewState, GetStartedViewModel>() {
    private var backEnabled = false
    override val isToolbarVisible: Boolean get() {
        return backEnabled
    }

    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Menu

    override val viewModel: GetStartedViewModel = GetStartedViewModel()

    private var binding: ScreenOnboardingWelcomeBinding? = null
    private var titleIcon: ViewHelperBase = ToolbarNameInt(R.string.getting_started)
    override val titleView: ViewHelperBase
        get() = titleIcon


    /**
     * Ids other than the two clickable views fall through with no action.
     */
    private fun onViewClicked(id: Int) {
        when (id) {
            R.id.view_clickable_primary -> viewModel.onSelfInstallClick()
            R.id.view_clickable_secondary -> viewModel.onInPersonInstallClick()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ScreenOnboardingWelcomeBinding.inflate(inflater, container, false).apply {
            setupDeviceCard.clickEvents.subscribe { onViewClicked(it) }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: GetStartedViewState) {
    }
}
