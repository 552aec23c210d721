/*
 * Shows the modem-connected screen, with one bottom button that forwards to the view model's
 * primary action. The binding is created in onCreateView and cleared in onDestroyView, so the
 * click handler can only reach the views in between. render is empty, so view state changes do not
 * alter the layout.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.OnboardingConnectedBinding
import com.valmetro.mywifi.R

class ModemConnectedController :
    BaseHubOnBoardingController<ModemConnectedViewState, ModemConnectedViewModel>() {

    override val viewModel: ModemConnectedViewModel = ModemConnectedViewModel()

    override val layoutRes = R.string.cancel

    private var binding: OnboardingConnectedBinding? = null

    private fun onCloseClicked(view: View) {
        viewModel.onPrimaryAction()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnboardingConnectedBinding.inflate(inflater, container, false).apply {
            bottomPrimary.setOnClickListener { onCloseClicked(it) }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: ModemConnectedViewState) {

    }
}
