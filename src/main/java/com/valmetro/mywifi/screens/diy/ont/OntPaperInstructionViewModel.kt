/*
 * Looks up the customer's FIFA service inventory when the primary action is taken, then moves the
 * setup flow to one of three steps depending on how many entries come back. The lookup runs in a
 * background coroutine and raises the shared view state's loading flag around the call. An empty
 * result or any thrown exception leads to the failure step, and exceptions are also recorded in
 * Crashlytics.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModel
import com.valmetro.mywifi.service.OntService
import com.valmetro.mywifi.utils.ext.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OntPaperInstructionViewModel(private val parentTemplate: ParentTemplate) :
    BasicTemplateViewModel(parentTemplate = parentTemplate) {

    init {
        // Injection has to run before anything else because the lateinit ontService is only set
        // here, and handlePrimaryAction would fail without it.
        MyWifiApp.appComponent.inject(this)
        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(parentTemplate.pageTracking)
        }
    }

    lateinit var ontService: OntService

    /**
     * The returned Job is never awaited or cancelled, so the lookup keeps running even if the view
     * model goes away.
     */
    private fun getFifaInventoryDetail(customerId: String): Job =
        GlobalScope.launch(Dispatchers.Default) {
            try {
                viewStateSubject.onNext {
                    copy(loading = true)
                }

                // Several inventory entries lead to address selection, a single one straight to registration
                ontService.getFifaServiceInventory(customerId).let {
                    when {
                        // No parameter is attached here, and the loading flag is cleared only
                        // after navigation.
                        it.isEmpty() -> baseFlowService.goToStep("TWH_SETUP_ONT_GET_API_FAILURE")
                        it.size > 1 -> baseFlowService.setStepParameter(
                            "TWH_SETUP_ONT_SELECT_ADDRESS",
                            Gson().toJson(OntSerialNumberViewState(fifaDetails = it))
                        )
                        else -> baseFlowService.setStepParameter(
                            "TWH_SETUP_ONT_REGISTER_2",
                            Gson().toJson(OntSerialNumberViewState(selected = it[0]))
                        )
                    }
                }

                viewStateSubject.onNext {
                    copy(loading = false)
                }
            }catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                viewStateSubject.onNext {
                    copy(loading = false)
                }
                baseFlowService.goToStep("TWH_SETUP_ONT_GET_API_FAILURE")
            }
        }


    override fun handlePrimaryAction() {
        if (parentTemplate.pageTracking.isNotEmpty() && parentTemplate.primaryActionTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(
                parentTemplate.primaryActionTracking,
                parentTemplate.pageTracking
            )
        }

        // Tracking is sent only when both strings are non-empty, but the lookup runs either way.
        getFifaInventoryDetail(authPreferencesService.customerId)
    }

}
