/*
 * Backs the splash screen: construction injects the services, then records a page view; the
 * controller calls goToHome after the intro.
 */
package app.splash

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class SplashPresenter : BaseViewModel<SplashViewState>() {

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    override val viewStateSubject: BehaviorSubject<SplashViewState> = BehaviorSubject.createDefault(
        SplashViewState()
    )

    init {
        // Injection must run first, since the lateinit services are read right after and would
        // throw if unset.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.LOGIN)
    }

    fun goToHome() {
        navigationService.clearNavigation()
    }
}
