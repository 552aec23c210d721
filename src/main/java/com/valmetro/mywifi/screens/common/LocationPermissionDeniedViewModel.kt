/*
 * Watches the location permission and keeps a stored "denied permanently" flag in step with it.
 * When the permission is granted, the flag is cleared and the view state enables back navigation.
 * checkLocationPermission either hands off to syncShareService when the flag is set, or requests
 * the permission and records the outcome.
 */
package com.valmetro.mywifi.screens.common

import android.annotation.SuppressLint
import app.account.BaseViewModel
import app.boost.AppPreferences
import logging.Logger
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class LocationPermissionDeniedViewModel : BaseViewModel<LocationPermissionDeniedViewState>() {

    override val viewStateSubject = BehaviorSubject.createDefault(LocationPermissionDeniedViewState())

    @Inject
    lateinit var permissionService: PermissionService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var locationService: LocationService

    init {
        MyWifiApp.appComponent.inject(this)

        // distinctUntilChanged passes only real changes. onPermissionChange acts only on true, so
        // a denial leaves the state as it is.
        addDisposables(
            locationService.permissionSubject
                .distinctUntilChanged()
                .subscribe { onPermissionChange(it) }
        )
    }

    private fun onPermissionChange(granted: Boolean) {
        if (granted) {
            userPreferencesService.deniedPermanent = false
            viewStateSubject.onNext { copy(enableBack = true) }
        }
    }

    @SuppressLint("CheckResult")
    fun checkLocationPermission() {
        // Once the flag is set, the permission request is no longer made. The flag is cleared
        // again by a successful request or a granted emission.
        if (userPreferencesService.deniedPermanent) {
            navigationService.syncShareService()
        } else {
            // Each result takes exactly one of three branches, and only success or permanent
            // denial writes the flag.
            permissionService.request(PermissionService.PermissionType.LOCATION).subscribe { event ->
                if (event.success) {
                    userPreferencesService.deniedPermanent = false
                } else if (event.deniedPermanent) {
                    userPreferencesService.deniedPermanent = true
                } else {
                    // A plain denial leaves the flag unchanged, so the next call makes the request
                    // again.
                    Logger.log("Permission was denied")
                }
            }
        }
    }
}
