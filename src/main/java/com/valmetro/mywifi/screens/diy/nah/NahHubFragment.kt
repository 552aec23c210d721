/*
 * Shows a basic template page built from a ParentTemplate passed as JSON in the argument bundle.
 * newInstance writes that JSON under the same key the init block reads back, and the restored
 * template then builds the NahHubViewModel.
 */
package com.valmetro.mywifi.screens.diy.nah

import android.os.Bundle
import com.google.gson.Gson
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.BasicTemplateViewState
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class NahHubFragment(args: Bundle) : BasicTemplateController(args) {

    override val viewModel: NahHubViewModel

    init {
        val parentTemplate = Gson().fromJson(
            args.getString("basicTemplateIdKey", ""),
            ParentTemplate::class.java
        )
        viewModel = NahHubViewModel(parentTemplate)
    }

    companion object {
        fun newInstance(parentTemplate: ParentTemplate) =
            NahHubFragment(
                Bundle().apply {
                    putBoolean("shrinkBottomSheet", true)
                    putString("basicTemplateIdKey", Gson().toJson(parentTemplate))
                }
            )
    }

    override fun render(viewState: BasicTemplateViewState) {
        super.render(viewState)
        // Ties the base progress indicator to the loading flag, which the view model raises while
        // its inventory request runs.
        baseViewBinding?.progressBase?.setVisibleOrGone(viewState.loading)
    }

}
