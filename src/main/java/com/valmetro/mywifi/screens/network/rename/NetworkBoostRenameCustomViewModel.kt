package com.valmetro.mywifi.screens.network.rename

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.wifi.DeviceDataParameters
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.BoostNameValidator
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * View model of the custom booster rename screen.
 *
 * @property mac The mac of the booster the user wishes to rename.
 */
class NetworkBoostRenameCustomViewModel(
        private val mac: String
) : BaseViewModel<NetworkBoostRenameCustomViewState>() {

    /**
     * The init block runs before the property declarations below, so injection must come first or
     * analyticsService is still unset when the page is tracked.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NETWORK_RENAME_CUSTOM)
    }

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var boostConfigurationService : BoostConfigurationService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    override val viewStateSubject = BehaviorSubject.createDefault(NetworkBoostRenameCustomViewState())

    /**
     * Called when the user changes the custom name text box.
     * @param name the entered custom name.
     */
    fun customNameChanged(name: String) {
        val withinCharacterLimit = BoostNameValidator.isValidLength(name)
        val hasInvalidChar = BoostNameValidator.containsSpecialCharacters(name)

        // Save is enabled only when both checks pass; the two error flags are independent, so both
        // can show at once.
        viewStateSubject.onNext { copy(
                customName = name,
                enableSaveButton = withinCharacterLimit && !hasInvalidChar,
                showCharacterLimitError = !withinCharacterLimit,
                showInvalidCustomNameError = hasInvalidChar
        )}
    }

    /**
     * Perform the action dependent on which custom rename booster error dialog was dismissed.
     * @param type the type of the dismissed custom rename error dialog.
     */
    fun onErrorDialogAction(type: CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType) {
        // The dialog is dismissed before any navigation so it is not left over the next screen.
        dialogs.onNext(DismissEvent)

        when (type) {
            CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType.RENAME_BOOSTER_REQUEST_ERROR,
            CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType.INVALID_CUSTOM_NAME -> {
                navigationService.goBack()
            }

            CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType.BOOSTER_NO_EXIST -> {
                navigationService.clearNavigation()
            }

            // Returning nothing keeps the user on this screen to edit the name.
            CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType.DUPLICATE_NAME -> {
                // This dialog should only invoke the dismissing of the sheet.
            }
        }
    }

    /**
     * Attempts to update the custom name of the booster and potentially navigate to a different screen.
     */
    fun saveName() = GlobalScope.launch(Dispatchers.Main) {
        // The flag is set before the request and cleared in the finally block, so it drops on
        // success, on every early return and on a NetworkException alike; any other exception
        // still clears it before leaving the coroutine.
        viewStateSubject.onNext { copy(showProgress = true) }

        try {

            try {
                val parameters = DeviceDataParameters(
                    mac,
                    viewStateSubject.value!!.customName,
                    DeviceDataParameters.ConfigType.UNCONFIGURED
                )

                val result = boostConfigurationService.setDeviceDataParameters(parameters)

                if (result) {
                    // Clearing first leaves the details screen as the only entry, so going back
                    // from it does not return to the rename flow.
                    navigationService.clearNavigation()
                    navigationService.showNetworkBoostDetails(mac) // push the navigation back to the boost details screen
                    return@launch

                } else if (boostStatusService.hasDuplicateDeviceName(mac, viewStateSubject.value!!.customName)) {
                    dialogs.onNext(CustomRenameBoostErrorDialog(
                        CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType.DUPLICATE_NAME
                    ))
                    return@launch

                } else {
                    dialogs.onNext(CustomRenameBoostErrorDialog(
                        CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType.INVALID_CUSTOM_NAME
                    ))
                }

            } catch (ex: NetworkException) {
                dialogs.onNext(CustomRenameBoostErrorDialog(
                    CustomRenameBoostErrorDialog.CustomRenameBoostErrorDialogType.RENAME_BOOSTER_REQUEST_ERROR
                ))
            }

        } finally {
            viewStateSubject.onNext { copy(showProgress = false) }
        }
    }
}
