/*
 * Shows the done screen after setup. It picks an illustration from the count given at creation,
 * optionally labels and wires two buttons, and shows the state's ssid on render. Arguments travel
 * in a Bundle built by create, and button taps go to the view model's primary and secondary
 * handlers.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.ui.binding.BoostMigrationDoneBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.getIntOrNull

class MigrationDoneController(args: Bundle) : BaseBoostController<BoostMigrationDoneViewState, BoostMigrationDoneViewModel>(args) {
    companion object {
        private const val BOOST_ARG_INDEX = "boostIndex"
        private const val PRIMARY = "primary"
        private const val SECONDARY = "secondary"

        /**
         * A button string resource is stored only when one is given. If its key is missing, that
         * button keeps its layout text and gets no click listener.
         */
        fun create(migrationCount: Int, @StringRes primaryButtonRes: Int? = null, @StringRes secondaryButtonRes: Int? = null): MigrationDoneController {
            return MigrationDoneController(Bundle().apply {
                putInt(BOOST_ARG_INDEX, migrationCount)
                primaryButtonRes?.let { putInt(PRIMARY, it) }
                secondaryButtonRes?.let { putInt(SECONDARY, it) }
            })
        }
    }

    private var binding: BoostMigrationDoneBinding? = null
    private var showProgress = false

    override val viewModel = BoostMigrationDoneViewModel()

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private fun getBinding() = binding!!

    private fun onPrimaryClicked(view: View) {
        viewModel.onPrimaryClicked()
    }

    private fun onSecondaryClicked(view: View) {
        viewModel.onSecondaryClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        binding = BoostMigrationDoneBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        // The count defaults to 1 when the key is absent. A count of 1 or less, such as create(1),
        // shows the single-booster illustration, while 2 or more shows the two-booster house.
        if (args.getInt(BOOST_ARG_INDEX, 1) > 1) {
            getBinding().migrationDoneIcon.setImageResource(R.drawable.house_with_two_boosters)
        } else {
            getBinding().migrationDoneIcon.setImageResource(R.drawable.modem_with_booster_on_table)
        }

        args.getIntOrNull(PRIMARY)?.let { primary ->
            getBinding().finish.setText(primary)
            getBinding().finish.setOnClickListener{ onPrimaryClicked(it) }
        }
        args.getIntOrNull(SECONDARY)?.let { secondary ->
            getBinding().addBooster.setText(secondary)
            getBinding().addBooster.setOnClickListener{ onSecondaryClicked(it) }
        }

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding releases the view references once the view is gone.
        binding = null
    }

    override fun usesBottomSheet(): Boolean {
        return showProgress
    }

    override fun render(viewState: BoostMigrationDoneViewState) {
        getBinding().wifiName.text = viewState.ssid
    }
}
