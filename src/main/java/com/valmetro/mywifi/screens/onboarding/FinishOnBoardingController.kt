/*
 * Shows the final onboarding screen. The binding is inflated in onCreateView and cleared in
 * onDestroyView. In between, render writes each view state's network name into the title field and
 * the bottom button forwards to the view model's primary action. render uses binding!!, so it must
 * only run while the view exists. Screen events that are MessageHolder instances appear as short
 * toasts.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding.OnboardingFinishBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.diy.MessageHolder
import app.account.ScreenEvent

internal class FinishOnBoardingController :
    BaseHubOnBoardingController<FinishOnBoardingViewState, FinishOnBoardingViewModel>() {

    override val viewModel: FinishOnBoardingViewModel = FinishOnBoardingViewModel()
    override val layoutRes = R.string.cancel

    private var binding: OnboardingFinishBinding? = null

    private fun onCloseClicked(view: View) {
        viewModel.onPrimaryAction()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnboardingFinishBinding.inflate(inflater, container, false).apply {
            bottomPrimary.setOnClickListener { onCloseClicked(it) }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: FinishOnBoardingViewState) {
        binding!!.networkNewSsid.text = viewState.networkName
    }

    /**
     * Only MessageHolder events are handled and any other event type is ignored. A toast is
     * skipped when no activity is attached.
     */
    override fun onDialogShown(type: ScreenEvent) {
        val context = activity
        when (type) {
            is MessageHolder -> if (context != null) {
                Toast.makeText(context, type.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
