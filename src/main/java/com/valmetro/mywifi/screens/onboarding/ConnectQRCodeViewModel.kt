/*
 * Drives the QR camera screen used during hub onboarding and forwards scan events to
 * HubOnBoardingFlowService. On construction it injects its dependencies and subscribes to changes
 * in whether location is enabled.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseQRCameraViewModel
import com.valmetro.mywifi.screens.boost.BaseQRCameraViewState
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ConnectQRCodeViewModel : BaseQRCameraViewModel() {

    @Inject
    lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService

    @Inject
    lateinit var permissionService: PermissionService

    override val viewState = BehaviorSubject.createDefault(BaseQRCameraViewState())

    init {
        MyWifiApp
            .appComponent
            .inject(this)


        // Subscribes after injection, because onLocationStatusChange reads permissionService;
        // distinctUntilChanged drops repeated statuses.
        addDisposables(
                locationService.enableObservable()
                        .distinctUntilChanged()
                        .subscribe { onLocationStatusChange(it) })


    }

    private fun onLocationStatusChange(status: Boolean) {
        if (permissionService.isGranted()) {
            // The flag is the inverse of the status, so status false gives enableLocation true;
            // without permission the state is not touched.
            viewState.updateState {
                copy(
                        enableLocation = !status
                )
            }
        }
    }

    /**
     * Reports a scan error to the flow service like showScanError does, but without calling the
     * base showScanError.
     */
    override fun onStart() {
        hubOnBoardingFlowService.onScanError()
    }

    override fun showScanError() {
        super.showScanError()
        hubOnBoardingFlowService.onScanError()
    }

    override fun startScanning() {
        hubOnBoardingFlowService.startScanning()
    }

    override fun onVerified() {
        hubOnBoardingFlowService.onVerified()
    }
}
