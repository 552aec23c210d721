/*
 * Reuses the basic template screen but supplies an OntPaperInstructionViewModel, parsed from the
 * JSON ParentTemplate that newInstance stores in the Bundle. Rendering follows the base class and
 * also toggles the base progress indicator.
 */
package com.valmetro.mywifi.screens.diy.ont

import android.os.Bundle
import com.google.gson.Gson
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.BasicTemplateViewState
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class OntPaperInstructionController(args: Bundle) : BasicTemplateController(args) {

    private val viewModel4: OntPaperInstructionViewModel
    /**
     * Returns the instance built in init, typed as the narrower view model.
     */
    override val viewModel: OntPaperInstructionViewModel get() = viewModel4
    init {
        val basicTemplate = Gson().fromJson(args.getString("basicTemplateIdKey", ""), ParentTemplate::class.java)
        viewModel4 = OntPaperInstructionViewModel(basicTemplate)
    }
    override fun render(viewState: BasicTemplateViewState) {
        super.render(viewState)
        // Shows the progress indicator while viewState.loading is true and removes it from the
        // layout otherwise.
        baseViewBinding?.progressBase?.setVisibleOrGone(viewState.loading)
    }

    companion object {
        fun newInstance(basicTemplate: ParentTemplate): OntPaperInstructionController {
            return OntPaperInstructionController(
                Bundle().apply {
                    putBoolean("shrinkBottomSheet", true)
                    putString("basicTemplateIdKey", Gson().toJson(basicTemplate))
                }
            )
        }
    }
}
