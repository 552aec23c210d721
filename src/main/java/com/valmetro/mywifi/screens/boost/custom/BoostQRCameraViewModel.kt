/*
 * Drives the boost flow's QR camera screen by passing each scanning step to one of two flow
 * services, chosen on each call by whether the default link provider is active. Screen state lives
 * in a behavior subject that replays its latest value to new subscribers. Location changes from
 * the base class's location service update that state.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseQRCameraViewModel
import com.valmetro.mywifi.screens.boost.BaseQRCameraViewState
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class BoostQRCameraViewModel : BaseQRCameraViewModel() {
    private val stateSubject = BehaviorSubject.createDefault(BaseQRCameraViewState())
    override fun getState() = stateSubject

    @Inject
    lateinit var boostFlowServiceQC: BoostFlowServiceQC
    @Inject
    lateinit var boostFlowService: BoostFlowService

    @Inject
    lateinit var permissionService: PermissionService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    init {
        // Injection has to run before the subscription below, because the handler reads the
        // lateinit permission service and would throw if it were still unset.
        MyWifiApp.appComponent.inject(this)

        addDisposables(locationService.enableObservable.r().subscribe {
            onLocationStatusChange(it)
        })
    }

    private fun onLocationStatusChange(status: Boolean){
        // Without location permission the emission is dropped, and the state keeps its previous
        // value.
        if(permissionService.hasLocationPermission())
            getState().updateState { copy(locationEnabled = !status) }
    }

    override fun onStart() {
        // The provider is checked on every call rather than once, so a provider change between
        // calls sends later steps to the other service.
        if(linkProviderService.isDefaultProvider())
            boostFlowService.cancelScan()
        else
            boostFlowServiceQC.cancelScan()
    }

    override fun showScanError() {
        // The base error handling runs before the active scan is cancelled.
        super.showScanError()
        if(linkProviderService.isDefaultProvider())
            boostFlowService.cancelScan()
        else
            boostFlowServiceQC.cancelScan()
    }

    override fun startScanning() {
        if(linkProviderService.isDefaultProvider())
            boostFlowService.startScanning()
        else
            boostFlowServiceQC.startScanning()
    }

    override fun onVerified() {
        if(linkProviderService.isDefaultProvider())
            boostFlowService.onVerified()
        else
            boostFlowServiceQC.onVerified()
    }
}
