/*
 * Lets the user pick one of two booster packs. Its factory writes the layout, the optional text
 * and button resources and the shrink flag into the arguments. onCreateView inflates the pack
 * layout into the base top container and wires both rows to selectBoosterPack. The view model owns
 * the selection, and render mirrors it onto the radio buttons and the row selection states.
 */
package com.valmetro.mywifi.screens.boost.reusable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ScreenBoosterPackBinding
import com.valmetro.mywifi.screens.boost.BaseBoostController

class BoostSingleChoiceController(args: Bundle) : BaseBoostController<BoostSingleChoiceViewState, BoostSingleChoiceViewModel>(args) {

    companion object Factory {
        fun newInstance(
                layoutId: Int,
                descriptionRes: Int? = null,
                primaryButtonRes: Int? = null,
                secondaryButtonRes: Int? = null,
                isCentered: Boolean = false) = BoostSingleChoiceController(
            Bundle().apply {
                // layoutId is required; the shrink flag is always written, false by default.
                putInt("topLayout", layoutId)
                if (descriptionRes != null) {
                    putInt("description", descriptionRes)
                }
                if (primaryButtonRes != null) {
                    putInt("primary", primaryButtonRes)
                }
                if (secondaryButtonRes != null) {
                    putInt("secondary", secondaryButtonRes)
                }
                putBoolean("shrinkBottomSheet", isCentered)
            }
        )
    }

    /**
     * Created with the controller, so the selection lasts as long as the controller does.
     */
    override val viewModel: BoostSingleChoiceViewModel = BoostSingleChoiceViewModel()
    private var binding: ScreenBoosterPackBinding? = null

    /**
     * These handlers change only the view model's state; the radio buttons are not touched here
     * and follow the view state in render.
     */
    private fun onStarterPackClicked(view: View) {
        viewModel.selectBoosterPack(BoosterPack.STARTER_PACK)
    }

    private fun onExpansionPackClicked(view: View) {
        viewModel.selectBoosterPack(BoosterPack.EXPANSION_PACK)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        binding = ScreenBoosterPackBinding.inflate(
                inflater,
                baseViewBinding!!.topContainer,
                true,
        ).apply {
            // Listeners sit on the row layouts, not on the radio buttons themselves.
            layoutStarterPack.setOnClickListener(::onStarterPackClicked)
            layoutExpansionPack.setOnClickListener(::onExpansionPackClicked)
        }

        return baseViewBinding!!.root
    }

    override fun render(viewState: BoostSingleChoiceViewState) {
        // Each flag compares against selectedPack. With EXPANSION_PACK selected, rbStarterPack and
        // layoutStarterPack become false and both expansion views become true.
        binding!!.rbStarterPack.isChecked = viewState.selectedPack == BoosterPack.STARTER_PACK
        binding!!.rbExpansionPack.isChecked = viewState.selectedPack == BoosterPack.EXPANSION_PACK
        binding!!.layoutStarterPack.isSelected  = viewState.selectedPack == BoosterPack.STARTER_PACK
        binding!!.layoutExpansionPack.isSelected = viewState.selectedPack == BoosterPack.EXPANSION_PACK
    }
}
