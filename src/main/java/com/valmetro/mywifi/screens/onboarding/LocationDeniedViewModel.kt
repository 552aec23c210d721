/*
 * Watches the location permission stream and calls proceedNext when it reports true;
 * distinctUntilChanged keeps repeated equal values from firing twice. Injection in init has to
 * come before the subscription, because locationService is lateinit and reading it earlier throws.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.platform.LocationService
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LocationDeniedViewModel : OnBoardingFlowPresenter<LocationDeniedViewState>() {

    private val stateSubject =
        BehaviorSubject.createDefault(LocationDeniedViewState())

    lateinit var permissionService: PermissionService
    lateinit var locationService: LocationService

    override val viewStateSubject: BehaviorSubject<LocationDeniedViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this)
        addDisposables(
            locationService.permissionSubject.distinctUntilChanged().subscribe(::onPermissionChange)
        )
    }

    private fun onPermissionChange(it: Boolean) {
        // A false value does nothing.
        if (it) proceedNext()
    }
}
