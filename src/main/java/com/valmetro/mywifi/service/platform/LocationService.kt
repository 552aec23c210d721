/*
 * Tracks location permission, the network provider's on/off state, and whether location may be
 * requested, each as a subject that replays its latest value. The first two are read at
 * construction. After that they change only when checkPermission or checkEnableState is called, so
 * callers must invoke these after the user may have changed settings. requestTypeSubject carries
 * one-shot request pulses.
 */
package com.valmetro.mywifi.service.platform

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.utils.ext.toManifestName
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger

class LocationService(
    private val context: Context,
    private val locationManager: LocationManager,
    private val permissionService: PermissionService
) {

    enum class LocationRequestType { NONE, LOCATION }

    /**
     * Property initializers run in order before init, so context and locationManager are already
     * set here.
     */
    val permissionSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(isPermissionGranted())
    val locationEnabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(isLocationEnabled())
    val requestTypeSubject: BehaviorSubject<LocationRequestType> = BehaviorSubject.createDefault(LocationRequestType.NONE)
    /**
     * Starts false and is replaced in init before the constructor returns.
     */
    private val locationRequestAllowedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        Logger.info("LocationService")
        // Update locationRequestAllow on instantiate
        updateLocationRequestAllowed()
    }

    private fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(context, PermissionService.PermissionType.LOCATION.value) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Publishes whether location can be requested, which depends on the platform version
     * and on whether the location provider is enabled.
     */
    private fun updateLocationRequestAllowed() {
        // The value is true when isPostNougat is false; otherwise it mirrors the provider state.
        // For example, with the provider off on a post-Nougat device it is false.
        locationRequestAllowedSubject.onNext(!permissionService.isPostNougat() || isLocationEnabled())
    }

    fun checkEnableState() {
        // The provider is read once, so the log line and the published value always agree.
        isLocationEnabled().run {
            Logger.info("Location enable state change detected. New value is $this")
            locationEnabledSubject.onNext { this@run }
        }
        // Recomputed here because it depends on the enable state, while checkPermission does not
        // update it.
        updateLocationRequestAllowed()
    }

    fun checkPermission() {
        isPermissionGranted().run {
            Logger.info("Location permission change detected. New value is $this")
            permissionSubject.onNext { this@run }
        }
    }

    /**
     * Current subscribers see LOCATION followed by NONE, while later subscribers replay NONE
     * instead of a stale request.
     */
    fun pulseLocationRequest() {
        requestTypeSubject.onNext(LocationRequestType.LOCATION)
        // eleminate granting signal
        requestTypeSubject.onNext(LocationRequestType.NONE)
    }
}
