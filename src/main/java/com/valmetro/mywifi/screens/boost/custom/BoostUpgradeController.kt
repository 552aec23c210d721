/*
 * Puts the upgrade layout inside the base controller's top container. render sets the header and
 * subheader from the title and description in the state. The base constructor receives the
 * companion's Bundle, which holds the primary and secondary button labels and a shrinkBottomSheet
 * flag. onReload does nothing, so a reload leaves the screen as it is.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.binding.BoostUpgradeBinding

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController

class BoostUpgradeController: BaseBoostController<BoostUpgradeViewState, BoostUpgradeViewModel> (args) {

    override val viewModel = BoostUpgradeViewModel()

    private var binding: BoostUpgradeBinding? = null
    override val layoutRes = R.string.empty
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Runs first so that baseViewBinding is set before the upgrade layout is added under it.
        super.onCreateView(inflater, container)

        binding = BoostUpgradeBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }


    override fun onReload() {
    }

    override fun render(viewState: BoostUpgradeViewState) {
        binding!!.header?.setText(viewState.title)
        binding!!.subheader?.setText(viewState.description)
    }

    companion object {
        /**
         * A single Bundle held by the companion, passed to every instance.
         */
        private val args = Bundle().apply { putInt("primary", R.string.upgrade_now); putInt("secondary", R.string.upgrade_later); putBoolean("shrinkBottomSheet", true)}
    }
}
