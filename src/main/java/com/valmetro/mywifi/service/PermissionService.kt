/*
 * Runs runtime permission requests as Rx streams. request stores a new SingleSubject under its
 * permission type in a map and publishes that type on the primary BehaviorSubject. deliverPrimary
 * later sets that stream back to NONE and completes the stored subject with a PermissionEvent. The
 * secondary stream and map follow the same reset-then-deliver steps through deliverSecondary.
 * PermissionResultListener turns Dexter grant and deny callbacks into the success and
 * deniedPermanent flags those deliver methods take.
 */
package com.valmetro.mywifi.service

import android.Manifest
import android.os.Build
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.SingleSubject

class PermissionService {
    private val primaryEvents = BehaviorSubject.createDefault(PermissionType.NONE)
    private val secondaryEvents = BehaviorSubject.createDefault(PermissionType.NONE)
    /**
     * Holds at most one pending subject per type, so a second request for the same type before
     * delivery replaces the first, which then gets no result.
     */
    private val primaryRequests: MutableMap<PermissionType, SingleSubject<PermissionEvent>> = mutableMapOf()
    private val secondaryRequests: MutableMap<PermissionType, SingleSubject<PermissionEvent>> = mutableMapOf()

    fun request(type: PermissionType): SingleSubject<PermissionEvent> = SingleSubject.create<PermissionEvent>()
        .also { primaryRequests[type] = it; primaryEvents.onNext(type) }

    fun getSecondaryEvents(): BehaviorSubject<PermissionType> = secondaryEvents
    fun getPrimaryEvents(): BehaviorSubject<PermissionType> = primaryEvents

    fun deliverSecondary(type: PermissionType, success: Boolean, deniedPermanent: Boolean) {
        secondaryEvents.onNext(PermissionType.NONE)
        secondaryRequests.remove(type)?.onSuccess(PermissionEvent(success, deniedPermanent))
    }

    fun deliverPrimary(type: PermissionType, success: Boolean, deniedPermanent: Boolean) {
        // Resetting to NONE first means a later subscriber replaying the BehaviorSubject sees no
        // stale request. If no request is pending for the type, only this reset happens.
        primaryEvents.onNext(PermissionType.NONE)
        primaryRequests.remove(type)?.onSuccess(PermissionEvent(success, deniedPermanent))
    }

    /**
     * True from API 28 on, since O_MR1 is API 27.
     */
    fun isPostOreoMr1() = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1

    /**
     * True from API 25 on, so API 24 itself returns false.
     */
    fun isPostNougat() = Build.VERSION.SDK_INT > Build.VERSION_CODES.N

    enum class PermissionType(val value: String) {
        NONE(""),
        CAMERA(Manifest.permission.CAMERA),
        LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    }

    data class PermissionEvent(val success: Boolean, val deniedPermanent: Boolean)

    class PermissionResultListener(private var callback: (Boolean, Boolean) -> Unit): BasePermissionListener() {
        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
            // A null response counts as not permanently denied.
            callback(false, response?.isPermanentlyDenied ?: false)
        }

        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
            callback(true, false)
        }
    }

}
