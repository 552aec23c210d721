/*
 * Hosts the migration option list inside the base controller's top container. The adapter reports
 * taps to BoostMigrationViewModel.onSelected, the state comes back through render, and the next
 * button calls proceed. The button label is a string resource passed in through newInstance.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ScreenBoostMigrationBinding
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.BoostMigrationAdapter

/**
 * Migration step: the user picks one of the options that BoostMigrationViewModel builds and the
 * next button stores the choice and moves the flow on.
 */
class BoostMigrationController(args: Bundle) :
    BaseBoostController<BoostMigrationViewState, BoostMigrationViewModel>(args) {

    companion object {
        private const val NEXT = "next"

        /**
         * The label's resource id is kept in the args bundle and read back in onCreateView.
         */
        fun newInstance(@StringRes next: Int) = BoostMigrationController(Bundle().apply { putInt(NEXT, next) })
    }

    override val viewModel = BoostMigrationViewModel()
    override fun usesBottomSheet() = false

    private var binding: ScreenBoostMigrationBinding? = null
    /**
     * The adapter is created once per controller rather than per view, so it outlives
     * onDestroyView and is refilled by render.
     */
    private val adapter = BoostMigrationAdapter { viewModel.onSelected(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // super runs first; baseViewBinding, read with !! below, must be set by then.
        super.onCreateView(inflater, container)
        binding = ScreenBoostMigrationBinding.inflate(inflater, baseViewBinding!!.topContainer, true).apply {
            rvMigration.layoutManager = LinearLayoutManager(root.context)
            rvMigration.adapter = adapter
            bMigrationNext.setText(args.getInt(NEXT))
            bMigrationNext.setOnClickListener { viewModel.proceed() }
        }
        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: BoostMigrationViewState) {
        adapter.updateItems(viewState.options)
        // Items are replaced before the selection, so the position indexes the new list.
        adapter.setSelectedPosition(viewState.selected)
    }
}
