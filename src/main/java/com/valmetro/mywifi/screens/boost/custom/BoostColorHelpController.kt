/*
 * Shows help for a boost light colour by inflating a layout chosen by the caller into the base
 * controller's top container, and wires two buttons to the view model. newInstance packs the
 * layout id, an optional description and a booster index into the args Bundle, and onCreateView
 * and render read them back. render dereferences the binding, so onCreateView must have run first.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BoostStepColorHelperBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class BoostColorHelpController(
    args: Bundle
): BaseBoostController<BoostColorHelpViewState, BoostColorHelpViewModel>(args) {

    override val viewModel: BoostColorHelpViewModel = BoostColorHelpViewModel()

    private var helpEnabled = false

    private var viewBinding: BoostStepColorHelperBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val baseView = super.onCreateView(inflater, container)

        viewBinding = BoostStepColorHelperBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
        viewBinding!!.apply {
            // topLayout is a layout resource id from newInstance and is inflated into the help
            // container.
            inflater.inflate(args.getInt("topLayout"),this.container)
            boostLightHelpSyncWifi.setOnClickListener { onPrimaryClick(it) }
            // The sync button is disabled only when boostIndex is 1; newInstance's default of 0
            // leaves it enabled.
            boostLightHelpSyncWifi.isEnabled = args.getInt("boostIndex") != 1
            boostLightHelpContactUs.setOnClickListener { onSecondaryClick(it) }
        }

        return baseView
    }

    override fun usesBottomSheet(): Boolean = helpEnabled

    override fun render(viewState: BoostColorHelpViewState) {

        viewBinding!!.apply {
            // The sync button is only shown on the red light help screen
            boostLightHelpSyncWifi.setVisibleOrGone(
                args.getInt("topLayout") == R.layout.screen_boost_step_red_color_help
            )
        }

    }

    /**
     * The sync button starts the view model and the contact-us button stops it; the view argument
     * is there only to match the click listener signature.
     */
    private fun onPrimaryClick(view: View) {
        viewModel.start()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.stop()
    }

    companion object FACTORY {
        fun newInstance(topLayout: Int, description: Int? = null, boosterNumber : Int = 0) = BoostColorHelpController(
            Bundle().apply {
                putInt("topLayout", topLayout)
                // When no description is passed, the Bundle has no description key at all.
                description?.let { putInt("description", it) }
                putInt("boostIndex", boosterNumber)
            })
    }
}
