/*
 * Builds a single-choice bottom-sheet screen whose view model is created from a ParentTemplate
 * carried as JSON in the Bundle. newInstance serializes the template and sets shrinkBottomSheet,
 * and init parses it back, so a Bundle built by hand must carry that JSON under the same key.
 */
package com.valmetro.mywifi.screens.diy.ont

import android.os.Bundle
import com.google.gson.Gson
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateController

class OntAddressPickerController(args: Bundle): SingleChoiceTemplateController(args) {


    private val viewModel3: OntAddressPickerTemplateViewModel

    init {
        val template = Gson().fromJson(args.getString("singleChoiceTemplateIdKey", ""), ParentTemplate::class.java)
        viewModel3 = OntAddressPickerTemplateViewModel(template)
    }


    /**
     * Returns the instance built in init, typed as the narrower view model.
     */
    override val viewModel: OntAddressPickerTemplateViewModel get() {
        return viewModel3
    }

    companion object {
        fun newInstance(parentTemplate: ParentTemplate): OntAddressPickerController {
            return OntAddressPickerController(
                Bundle().apply {
                    putBoolean("shrinkBottomSheet", true)
                    putString("singleChoiceTemplateIdKey", Gson().toJson(parentTemplate))
                }
            )
        }
    }
}
