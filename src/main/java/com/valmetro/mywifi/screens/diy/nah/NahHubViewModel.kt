/*
 * Drives a template step whose primary action looks up the customer's service inventory and routes
 * the flow by how many entries come back. The request runs on the IO dispatcher in GlobalScope, so
 * it is not tied to the view model's lifetime. Loading is raised before the call and cleared on
 * every path.
 */
package com.valmetro.mywifi.screens.diy.nah

import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModel
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberViewState
import com.valmetro.mywifi.service.OntService
import com.valmetro.mywifi.utils.ext.onNext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NahHubViewModel(private val parentTemplate: ParentTemplate) : BasicTemplateViewModel(parentTemplate) {

    init {
        // Fills ontService and any other @Inject fields, so it must run before they are used.
        MyWifiApp.appComponent.inject(this)
        parentTemplate.pageTracking.takeIf(String::isNotEmpty)?.let {
            analyticsService.trackPageName(it)
        }
    }

    @Inject
    lateinit var ontService: OntService

    private fun getFifaInventoryDetail(customerId: String) = GlobalScope.launch(Dispatchers.IO) {
        try {
            viewStateSubject.onNext { copy(loading = true) }

            val fifaDetails = ontService.getFifaServiceInventory(customerId)
            // An empty inventory is handled like a failed request and sends the flow to the
            // failure step.
            if (fifaDetails.isEmpty()) {
                baseFlowService.goToStep("NAH_SETUP_ONT_GET_API_FAILURE")
            } else {
                // Several entries are stored as a list for the address-picking step, while exactly
                // one is stored as the selection for the registration step.
                if (fifaDetails.size > 1) {
                    // case 2: more than 1 address found, let the user pick one
                    val json = Gson().toJson(OntSerialNumberViewState(fifaDetails = fifaDetails))
                    baseFlowService.setStepParameter("NAH_SETUP_ONT_SELECT_ADDRESS", json)
                } else {
                    // case 1: only 1 address found
                    val jsonSelected =
                        Gson().toJson(OntSerialNumberViewState(selected = fifaDetails[0]))
                    baseFlowService.setStepParameter(
                        "NAH_SETUP_ONT_REGISTER_2",
                        jsonSelected
                    )
                }
            }

            viewStateSubject.onNext { copy(loading = false) }
        } catch (e: Exception) {
            // Any exception is recorded, clears loading and routes to the same failure step as an
            // empty result.
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateSubject.onNext { copy(loading = false) }
            baseFlowService.goToStep("NAH_SETUP_ONT_GET_API_FAILURE")
        }
    }

    override fun handlePrimaryAction() {
        // The action is tracked only when both names are set, but the lookup runs either way.
        if (parentTemplate.pageTracking.isNotEmpty() && parentTemplate.primaryActionTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(
                parentTemplate.primaryActionTracking,
                parentTemplate.pageTracking
            )
        }
        getFifaInventoryDetail(authPreferencesService.customerId)
    }
}
