/*
 * Shows the steps for joining a named network by hand. The name and a flow flag arrive in the
 * Bundle that newInstance builds. onCreateView inflates the layout, wires Next to the view model
 * and hands the view model the normalized name and the flag. render then fills the label, the note
 * and five step lines from the state, giving each step line a hanging indent. The binding exists
 * only between onCreateView and onDestroyView, and every use of it goes through !!.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.binding.ConnectManuallyBinding2

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.normalizeNetworkName
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class BoostConnectManuallyController(args: Bundle) : BaseBoostController<BoostConnectManuallyViewState, BoostConnectManuallyViewModel>(args) {
    companion object {

        private const val NETWORK_NAME = "network_name"
        private const val FROM_BOOST_FLOW = "from_boost_flow"

        /**
         * Stores both values under the companion keys, which onCreateView reads back from args.
         */
        fun newInstance(networkName: String, fromBoostFlow: Boolean) = BoostConnectManuallyController(
            Bundle().apply {
                putString(NETWORK_NAME, networkName)
                putBoolean(FROM_BOOST_FLOW, fromBoostFlow)
            })
    }

    private var binding: ConnectManuallyBinding2? = null
    override val viewModel: BoostConnectManuallyViewModel = BoostConnectManuallyViewModel()
    override val titleView: ViewHelperBase = ToolbarNameNone()

    override val isStateKept get() = false

    override val isInteractive get() = false

    override val isDialogAllowed get() = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ConnectManuallyBinding2.inflate(inflater, container, false)
        binding!!.buttonNext.setOnClickListener(::onConnectClicked)

        // The value falls back to an empty name and false if a key is missing, and it is resent to
        // the view model each time the view is created.
        viewModel.setNetworkName(
            args.getString(NETWORK_NAME, "").normalizeNetworkName(),
            args.getBoolean(FROM_BOOST_FLOW, false)
        )
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the detached views; render called after this point would throw at binding!!.
        binding = null
    }

    override fun render(viewState: BoostConnectManuallyViewState) {
        binding!!.textNetworkName.text =
            resources?.getString(R.string.label_network, viewState.networkName)
        binding!!.textNote.text = resources?.getString(R.string.label_note_connect_manually)

        // Each step is indented so that its wrapped lines line up under the text, not under the
        // step's first character.
        binding!!.textStep1.text = resources?.getString(R.string.label_step_1).indent()
        binding!!.textStep2.text = resources?.getString(R.string.label_step_2).indent()
        binding!!.textStep3.text =
            resources?.getString(R.string.label_step_3, viewState.networkName).indent()
        binding!!.textStep4.text =
            resources?.getString(R.string.label_step_4, viewState.networkName).indent()
        binding!!.textStep5.text = resources?.getString(R.string.label_step_5).indent()

        // The Next button follows the view model's flag, so the click handler needs no check of
        // its own.
        binding!!.buttonNext.isEnabled = viewState.nextEnable
    }

    /**
     * Spans the whole string with a first-line margin of 0 and a margin on later lines taken from
     * steps_new_line. With a value of 40, line one starts at 0 and each wrapped line starts at 40.
     * The default reads resources through !!, so the controller must be attached.
     */
    private fun String?.indent(
        margin: Int = resources?.getInteger(R.integer.steps_new_line)!!): SpannableString {
        val leadingMarginSpan = LeadingMarginSpan.Standard(0, margin)
        return SpannableString(this).apply {
            setSpan(leadingMarginSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun onConnectClicked(view: View) {
        viewModel.onConnectClicked()
    }
}
