/*
 * Shows the boost migration progress screen and turns the view model's BoostStartingScreen events
 * into a migration error dialog. The dialog's three callbacks map to retrying the modem lookup,
 * continuing with a warning, and continuing as an error, which the model records as migration
 * options before starting. The screen binding is inflated into the base layout and dropped when
 * the view is destroyed.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.showMigrationErrorDialog
import app.ui.binding.BoostMigrationProgressBinding
import app.account.ScreenEvent

class BoostMigrationProgressController :
    BaseBoostController<BoostMigrationProgressViewState, BoostMigrationProgressModel>() {

    private var completed = false

    private var binding: BoostMigrationProgressBinding? = null

    override val viewModel: BoostMigrationProgressModel = BoostMigrationProgressModel()

    override fun usesBottomSheet(): Boolean =
        completed

    override fun render(viewState: BoostMigrationProgressViewState) {
    }

    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is BoostStartingScreen -> showErrorDialog()
        }
        super.onDialogShown(type)
    }

    private fun showErrorDialog() {
        activity?.showMigrationErrorDialog(
            { viewModel.refreshModemDetails() },
            { viewModel.handleWarning() },
            { viewModel.handleError() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        // Passing true attaches the binding to topContainer, so the base root returned below
        // already contains it.
        binding = BoostMigrationProgressBinding.inflate(
            inflater,
            baseViewBinding!!.topContainer,
            true
        )

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }


}
