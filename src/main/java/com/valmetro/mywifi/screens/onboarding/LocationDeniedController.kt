/*
 * Shows the screen reached when location permission is denied; its primary button forwards to the
 * view model's primary action. The binding exists only between onCreateView and onDestroyView.
 * render does nothing, so the layout stays static while the view model decides when to move on.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.OnboardingLocationDeniedBinding

class LocationDeniedController :
    BaseHubOnBoardingController<LocationDeniedViewState, LocationDeniedViewModel>() {

    override val viewModel: LocationDeniedViewModel = LocationDeniedViewModel()

    private var binding: OnboardingLocationDeniedBinding? = null

    private fun onCloseClicked(view: View) {
     viewModel.onPrimaryAction()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnboardingLocationDeniedBinding.inflate(inflater, container, false).apply {
            primaryButton.setOnClickListener { onCloseClicked(it) }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: LocationDeniedViewState) {
    }
}
