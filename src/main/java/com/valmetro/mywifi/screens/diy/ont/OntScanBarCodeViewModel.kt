/*
 * Drives a barcode-scan setup step. It fills a BehaviorSubject view state with vault text and with
 * the OntRegistrationModel parsed from the template's parameter JSON. It then writes a model back
 * to baseFlowService when the user moves on. The init block injects services, logs the page name,
 * and reloads the content on each distinct language emission. handlePrimaryAction sends the
 * state's own serial number to primaryActionLink. submitSerialNumber sends a caller-given serial
 * number to a fixed confirm step. Both reuse the state's selected and fifaDetails.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.google.gson.Gson
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OntScanBarCodeViewModel(private val parentTemplate: ParentTemplate) :
    BaseSetupParentViewModel<OntScanBarCodeViewState>(parentTemplate) {

    override val viewStateSubject = BehaviorSubject.createDefault(OntScanBarCodeViewState())

    init {

        // Injection comes first because the lines below read analyticsService and
        // languageChangeService.
        MyWifiApp.appComponent.inject(this)

        // Page tracking is skipped when pageTracking is an empty string.
        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(parentTemplate.pageTracking)
        }

        // Reload the screen content whenever the language changes
        addDisposables(
            languageChangeService.languageObservable
                .distinctUntilChanged()
                .subscribe {
                    getDetail(parentTemplate)
                }
        )
    }

    /**
     * Both vault lookups run on the IO dispatcher. If getCustomCodeTemplate returns null, nothing
     * is emitted and the state keeps its current values. A null parent template only blanks the
     * button and description texts.
     */
    private fun getDetail(parentTemplate: ParentTemplate): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            val parentVaultData = vaultService.getParentTemplate(parentTemplate.id)
            vaultService.getCustomCodeTemplate(parentTemplate.designTemplateReferenceId)?.let { childVaultData ->
                val parameter = Gson().fromJson<OntRegistrationModel>(
                    parentTemplate.parameter, OntRegistrationModel::class.java
                )
                viewStateSubject.onNext {
                    // Fields not named in copy keep the values of the receiver state.
                    this.copy(
                        title = childVaultData.title?.trim() ?: "",
                        subTitle = childVaultData.desciption?.trim() ?: "",
                        serialNumber = parameter.serialNumber,
                        primaryButton = parentVaultData?.primaryAction ?: "",
                        secondaryButton = parentVaultData?.secondaryAction ?: "",
                        description = parentVaultData?.bottomDescription ?: "",
                        selected = parameter.selected,
                        fifaDetails = parameter.fifaDetails
                    )
                }
            }
        }
    }

    override fun handlePrimaryAction() {
        // The action is only logged when both tracking names are non-empty.
        if (parentTemplate.primaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(parentTemplate.primaryActionTracking, parentTemplate.pageTracking)
        }
        // The current state is serialized positionally as OntRegistrationModel(serialNumber,
        // selected, fifaDetails) and stored as the parameter of the step named by
        // primaryActionLink.
        baseFlowService.setStepParameter(parentTemplate.primaryActionLink, viewStateSubject.value.run {
            Gson().toJson(OntRegistrationModel(serialNumber, selected, fifaDetails))
        })
    }

    fun submitSerialNumber(serialNumber: String) {
        // Only the exact NAH_SETUP_ONT_SCAN_BARCODE_CONTENT reference routes to the NAH confirm
        // step. Any other reference, including an empty one, routes to
        // TWH_SETUP_ONT_CONFIRM_REGISTRATION.
        if(parentTemplate.designTemplateReferenceId == "NAH_SETUP_ONT_SCAN_BARCODE_CONTENT") {
            baseFlowService.setStepParameter(
                "NAH_SETUP_ONT_CONFIRM_REGISTRATION", viewStateSubject.value.run {
                    // The passed serialNumber replaces the state's value, while selected and
                    // fifaDetails come from the state.
                    Gson().toJson(OntRegistrationModel(serialNumber, selected, fifaDetails))
                })
        } else {
            baseFlowService.setStepParameter(
                "TWH_SETUP_ONT_CONFIRM_REGISTRATION", viewStateSubject.value.run {
                    Gson().toJson(OntRegistrationModel(serialNumber, selected, fifaDetails))
                })
        }
    }

}
