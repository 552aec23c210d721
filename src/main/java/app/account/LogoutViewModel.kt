/*
 * Starts logout at construction: after injection, it marks the network status service active and
 * then calls logout.
 */
package app.account

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.LogoutService
import com.valmetro.mywifi.service.NavigationService
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LogoutViewModel : BaseViewModel<LogoutViewState>() {

    lateinit var logoutService: LogoutService
    lateinit var navigationService: NavigationService
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    override val viewStateSubject: BehaviorSubject<LogoutViewState> =
        BehaviorSubject.createDefault(LogoutViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        // Called before logout(), in that order, and only after injection.
        bffNetworkStatusService.setActive(true)
        logoutService.logout()
    }
}
