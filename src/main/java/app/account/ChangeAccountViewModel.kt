/*
 * Requests an account change for the given ban, product and province as soon as it is constructed,
 * after injection.
 */
package app.account

import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.LogoutService
import com.valmetro.mywifi.service.NavigationService
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ChangeAccountViewModel(
    private val banId: String,
    private val productId: String,
    private val province: String
) : BaseViewModel<ChangeAccountViewState>() {

    lateinit var logoutService: LogoutService
    lateinit var navigationService: NavigationService
    lateinit var sessionStore: UserSession

    override val viewStateSubject: BehaviorSubject<ChangeAccountViewState> =
        BehaviorSubject.createDefault<ChangeAccountViewState>(ChangeAccountViewState())

    init {
        // Must come before the next line, because reading a lateinit property before it is
        // assigned throws.
        MyWifiApp.appComponent.inject(this)
        logoutService.changeAccount(banId, productId, province)
    }
}
