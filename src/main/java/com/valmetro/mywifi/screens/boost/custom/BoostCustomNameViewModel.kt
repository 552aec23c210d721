/*
 * Validates a custom name on each edit, keeps it in view state and saves it on an IO coroutine. On
 * success it advances whichever flow is active; otherwise it emits an error dialog event chosen by
 * a duplicate-name check or by a network exception. A progress flag is set before the save call
 * and cleared after it in every outcome.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.utils.BoostNameValidator
import com.valmetro.mywifi.utils.ext.updateState
import app.account.DismissEvent
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class BoostCustomNameViewModel : BaseBoostFlowViewModel<BoostCustomNameViewState>() {

    override val viewStateSubject: BehaviorSubject<BoostCustomNameViewState> =
        BehaviorSubject.createDefault(BoostCustomNameViewState())

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService
    @Inject
    lateinit var boostStatusService: BoostStatusService

    init {
        MyWifiApp.appComponent
            .inject(this)
    }

    fun customNameChanged(name: String) {
        // Both checks run on every change, and saving is enabled only when the length is valid and
        // no special character is present.
        val withinCharacterLimit = BoostNameValidator.isValidLength(name)
        val hasInvalidChar = BoostNameValidator.containsSpecialCharacters(name)

        viewStateSubject.updateState {
            copy(
                name = name,
                enableSaveButton = withinCharacterLimit && !hasInvalidChar,
                showCharacterLimitError = !withinCharacterLimit,
                showInvalidCustomNameError = hasInvalidChar)
        }
    }

    fun dismissErrorDialog() {
        dialogs.onNext(DismissEvent)
    }

    /**
     * This saves the name held in view state, not an argument, so it relies on `customNameChanged`
     * having stored the latest text. It runs in `GlobalScope` and returns the launched Job.
     */
    fun saveName(boostIndex: Int) = GlobalScope.launch(Dispatchers.IO) {
        viewStateSubject.updateState { copy(showProgress = true) }
        try {
            val result = boostConfigurationService.setNewestBoostLocation(viewStateSubject.value!!.name, boostIndex)
            if (result) {
                if (linkProviderService.isInSetupFlow()) {
                    boostFlowService.advanceStep()
                } else {
                    boostFlowServiceQC.goToNextStep()
                }
            } else if (boostStatusService.hasDeviceNamed(viewStateSubject.value!!.name)) {
                dialogs.onNext(CustomNameErrorDialog(CustomNameErrorDialog.ErrorType.DUPLICATE_NAME))
            } else {
                dialogs.onNext(CustomNameErrorDialog(CustomNameErrorDialog.ErrorType.FAILED))
            }
        } catch (ne: NetworkException) {
            dialogs.onNext(CustomNameErrorDialog(CustomNameErrorDialog.ErrorType.NETWORK))
        } finally {
            // This runs after success, a false result or an exception alike, so the progress
            // indicator is always cleared.
            viewStateSubject.updateState { copy(showProgress = false) }
        }
    }
}
