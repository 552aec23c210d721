/*
 * Shows a boost step whose content is a fixed layout passed as an argument, with no interactive
 * state of its own. The factory stores the layout id, the optional description and button
 * resources, and the shrink flag. onCreateView builds the base view and inflates the given layout
 * into its top container.
 */
package com.valmetro.mywifi.screens.boost.reusable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.screens.boost.BaseBoostController

class BoostStaticController(args: Bundle) : BaseBoostController<BoostStaticViewState, BoostStaticViewModel>(args) {

    companion object Factory {
        fun newInstance(
                layoutId: Int,
                descriptionRes: Int? = null,
                primaryButtonRes: Int? = null,
                secondaryButtonRes: Int? = null,
                isCentered: Boolean = false) = BoostStaticController(
            Bundle().apply {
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

    override val viewModel: BoostStaticViewModel = BoostStaticViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view =  super.onCreateView(inflater, container)
        // The two-argument inflate attaches the layout to topContainer, and the base view returned
        // by super is what this method hands back.
        inflater.inflate(
                args.getInt("topLayout"),
                baseViewBinding!!.topContainer,
        )
        return view
    }

    override fun render(viewState: BoostStaticViewState) {
        // Add any Ui updates here
    }
}
