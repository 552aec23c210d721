/*
 * Backs the migration choice screen of the boost flow. A BehaviorSubject holds the view state, and
 * init injects dependencies and fills in three fixed options. onSelected records the picked index,
 * and proceed saves that index to preferences before handing off to the flow service that matches
 * the link type.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.boost.migration.MigrationOption
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import javax.inject.Inject

class BoostMigrationViewModel: BaseBoostFlowViewModel<BoostMigrationViewState>(){

    @Inject lateinit var boostConfigurationService: BoostConfigurationService
    @Inject lateinit var boostStatusService: BoostStatusService
    @Inject lateinit var boostPreferencesService: BoostPreferences

    /**
     * Seeded with a default state, so its value is never null when proceed or onSelected read it
     * before any other update.
     */
    private val state: BehaviorSubject<BoostMigrationViewState> = BehaviorSubject.createDefault(
            BoostMigrationViewState()
    )

    override val viewStateSubject: BehaviorSubject<BoostMigrationViewState>
        get() = state

    init {
        // Injection runs first; the option list is then pushed as a copy of the current default
        // state.
        MyWifiApp.appComponent.inject(this)
        viewStateSubject.onNext {
            copy(options = buildOptions())
        }
    }

    /**
     * The order of the add calls sets each option's index, and that index is what onSelected
     * stores and proceed saves.
     */
    private fun buildOptions(): MutableList<MigrationOption> {
        val result: MutableList<MigrationOption> = ArrayList()

        val option1 = MigrationOption(title = R.string.migration_choice_one_title, subTitle = R.string.migration_choice_one_subtitle)
        val option2 = MigrationOption(title = R.string.migration_choice_two_title, subTitle = R.string.migration_choice_two_subtitle)
        val option3 = MigrationOption(title = R.string.migration_choice_three_title, subTitle = R.string.migration_choice_two_subtitle)
        result.add(option1)
        result.add(option2)
        result.add(option3)

        return result
    }

    // Stores the chosen option, then moves on in the flow matching the link type
    fun proceed() {
        boostPreferencesService.migrationOption = viewStateSubject.value.selected

        if (linkProviderService.isFibreLink())
            boostFlowService.advanceStep()
        else
            boostFlowServiceQC.goToNextStep()
    }

    /**
     * selected is a position in options; no range check is made here.
     */
    fun onSelected(selected: Int) {
        viewStateSubject.onNext { copy(selected = selected) }
    }
}
