/*
 * Holds the state for typing a serial number. It loads vault text and the earlier step's
 * OntRegistrationModel into a BehaviorSubject, and records each non-empty edit from the
 * controller. On the primary action, it passes the typed value on as JSON. Setup mirrors the scan
 * step: inject, log the page, then reload on each distinct language emission. The controller reads
 * isSerialNumberEntered after every render to gate its primary button.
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

class OntSerialNumberViewModel(private val parentTemplate: ParentTemplate) :
    BaseSetupParentViewModel<OntSerialNumberViewState>(parentTemplate) {

    override val viewStateSubject = BehaviorSubject.createDefault(OntSerialNumberViewState())

    init {

        // The service fields used below are read only after injection.
        MyWifiApp.appComponent.inject(this)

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
     * Vault reads run on the IO dispatcher. If no custom code template is found, no state is
     * emitted.
     */
    private fun getDetail(parentTemplate: ParentTemplate): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            val parentVaultData = vaultService.getParentTemplate(parentTemplate.id)
            vaultService.getCustomCodeTemplate(parentTemplate.designTemplateReferenceId)?.let { childVaultData ->
                val parameter = Gson().fromJson<OntRegistrationModel>(
                    parentTemplate.parameter, OntRegistrationModel::class.java
                )
                viewStateSubject.onNext {
                    this.copy(
                        title = childVaultData.title?.trim() ?: "",
                        subTitle = childVaultData.desciption?.trim() ?: "",
                        inputSerialNumber = parameter.serialNumber,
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
        // Logging needs both the action and page tracking names.
        if (parentTemplate.primaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(parentTemplate.primaryActionTracking, parentTemplate.pageTracking)
        }
        // The typed serial, not the one from the parameter, is serialized with selected and
        // fifaDetails for the primaryActionLink step.
        baseFlowService.setStepParameter(parentTemplate.primaryActionLink, viewStateSubject.value.run {
            Gson().toJson(OntRegistrationModel(inputSerialNumber, selected, fifaDetails))
        })
    }

    fun onSerialNumberInputChange(value: String) {
        // Empty input is ignored, so the state keeps its last non-empty serial.
        if(value.isNotEmpty()) {
            viewStateSubject.onNext {
                this.copy(
                    inputSerialNumber = value
                )
            }
        }
    }

    fun isSerialNumberEntered(): Boolean {
        // Any non-empty string counts, so " " returns true.
        return (viewStateSubject.value.inputSerialNumber.isNotEmpty())
    }
}
