/*
 * Boost step controller that inflates its screen into the base controller's top container and
 * shows the state's SSID in the instructions text. newInstance stores optional primary and
 * secondary button resources and a shrinkBottomSheet flag in the args Bundle. The binding exists
 * from onCreateView until onDestroyView clears it, and render dereferences it, so render works
 * only inside that span.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ScreenBoostInWithTheNewBinding
import com.valmetro.mywifi.screens.boost.BaseBoostController

class BoostInWithTheNewController(args: Bundle) : BaseBoostController<BoostInWithTheNewViewState, BoostInWithTheNewViewModel>(args) {

    override val viewModel = BoostInWithTheNewViewModel()

    private var viewBinding: ScreenBoostInWithTheNewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        viewBinding = ScreenBoostInWithTheNewBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        // Returns the base layout's root, which holds this screen inside its top container.
        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        viewBinding = null
    }

    override fun render(viewState: BoostInWithTheNewViewState) {
        viewBinding!!.apply {
            instructions.text = viewState.SSID
        }
    }

    companion object FACTORY {

        fun newInstance(primaryButtonRes: Int? = null, secondaryButtonRes: Int? = null, isCentered : Boolean = true): BoostInWithTheNewController {
            val args = Bundle()
            primaryButtonRes?.let { args.putInt("primary", it) }
            secondaryButtonRes?.let { args.putInt("secondary", it) }
            // isCentered is stored under the key shrinkBottomSheet and defaults to true.
            args.putBoolean("shrinkBottomSheet", isCentered)
            return BoostInWithTheNewController(args)
        }
    }
}
