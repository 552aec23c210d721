/*
 * Firmware upgrade step view model that fills its title and description from the vault and logs
 * which upgrade button was tapped. In init, injection must run first because the firmware lookup
 * uses vaultService. If getFirmwareVersion returns null, the default state stays. start and stop
 * each track their analytics action before calling the base behaviour.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class BoostUpgradeViewModel : BaseBoostFlowViewModel<BoostUpgradeViewState>() {

    @Inject
    lateinit var vaultService: VaultService
    @Inject
    lateinit var analyticsService: AnalyticsService

    private val stateSubject = BehaviorSubject.createDefault(BoostUpgradeViewState())

    init {
        MyWifiApp.appComponent.inject(this)

        // The onNext block has a BoostUpgradeViewState receiver, so copy replaces only title and
        // description.
        vaultService.getFirmwareVersion("VALMETRO BOOST")?.let { firmwareVersion ->
            stateSubject.onNext {
                copy(title = firmwareVersion.title,
                    description = firmwareVersion.description)

            }
        }
    }

    override val viewStateSubject: BehaviorSubject<BoostUpgradeViewState> get() = stateSubject

    override fun start() {
        analyticsService.trackBoostAction(
            AnalyticsAction.BOOSTER_FIRMWARE_UPGRADE_NOW_CLICK_EVENT,
            BoostAnalyticsPage.FIRMWARE_UPGRADE
        )
        super.start()
    }

    override fun stop() {
        analyticsService.trackBoostAction(
            AnalyticsAction.BOOSTER_FIRMWARE_UPGRADE_LATER_CLICK_EVENT,
            BoostAnalyticsPage.FIRMWARE_UPGRADE
        )
        super.stop()
    }
}
