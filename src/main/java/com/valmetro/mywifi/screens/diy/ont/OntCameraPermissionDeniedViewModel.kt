/*
 * Backs the screen shown when camera permission is denied during ONT setup. The primary button
 * opens the app settings and leaves the flow, and the secondary button follows the configured
 * link. State lives in a BehaviorSubject seeded with a default view state. getDetail fills that
 * state with trimmed texts and with the serial number, selected address and service details from
 * the step parameter JSON. handleSecondaryAction rebuilds an OntRegistrationModel from that state,
 * which carries the registration data on to the linked step.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.google.gson.Gson
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class OntCameraPermissionDeniedViewModel(
    private val parentTemplate: ParentTemplate
): BaseSetupParentViewModel<OntCameraPermissionDeniedViewState>(parentTemplate) {

    /**
     * Seeded with a default so viewStateSubject.value is available before getDetail first
     * publishes.
     */
    private val state = BehaviorSubject.createDefault(OntCameraPermissionDeniedViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        // Page tracking is sent here even when the page name is empty.
        analyticsService.trackPageName(parentTemplate.pageTracking)
        addDisposables(
            languageChangeService.languageObservable.distinctUntilChanged().subscribe { onLanguageChanged() }
        )
    }

    @Inject
    lateinit var shareService: ShareService

    override val viewStateSubject: BehaviorSubject<OntCameraPermissionDeniedViewState>
        get() = state

    override fun handlePrimaryAction() {
        // Opening the settings is followed directly by exitFlow, with no tracking and no step
        // parameter set.
        shareService.openAppSettings()
        exitFlow()
    }

    override fun handleSecondaryAction() {
        // With no secondary link set, the button does nothing, and no tracking is sent either.
        if (parentTemplate.secondaryActionLink.isNotEmpty()) {
            if (parentTemplate.secondaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty())
                analyticsService.trackNamedActionOnPage(
                    parentTemplate.secondaryActionTracking,
                    parentTemplate.pageTracking
                )

            baseFlowService.setStepParameter(
                parentTemplate.secondaryActionLink,
                Gson().toJson(
                    OntRegistrationModel(
                        viewStateSubject.value.serialNumber,
                        viewStateSubject.value.selected,
                        viewStateSubject.value.fifaDetails
                    )
                )
            )
        }
    }

    /**
     * Publishes nothing if the custom code template cannot be found, which leaves the previous
     * state in place.
     */
    private fun getDetail(parentTemplate: ParentTemplate) = GlobalScope.launch(Dispatchers.Default) {
        val pTemplate = vaultService.getParentTemplate(parentTemplate.id)
        vaultService.getCustomCodeTemplate(parentTemplate.designTemplateReferenceId)?.let { content ->
            Gson().fromJson(
                parentTemplate.parameter, OntRegistrationModel::class.java
            ).let { params ->
                viewStateSubject.onNext {
                    // A missing template field becomes an empty string, and the texts are trimmed
                    // before display.
                    copy(
                        title = content.title?.trim() ?: "",
                        subTitle = content.desciption?.trim() ?: "",
                        serialNumber = params.serialNumber,
                        primaryButton = pTemplate?.primaryAction ?: "",
                        secondaryButton = pTemplate?.secondaryAction ?: "",
                        selected = params.selected,
                        fifaDetails = params.fifaDetails
                    )
                }
            }
        }
    }

    /**
     * Open, so subclasses can change what each language emission triggers.
     */
    open fun onLanguageChanged() {
        getDetail(parentTemplate)
    }
}
