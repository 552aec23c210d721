/*
 * Shows a single-choice list of service addresses for an ONT setup step and passes the chosen
 * address on to the next step. The step parameter is a JSON OntRegistrationModel. It is parsed
 * both when the list is built and when the primary button is pressed. getDetail runs again on each
 * distinct language emission and publishes the title, the description and the address rows to
 * viewStateSubject. handlePrimaryAction reads the selected row back from that state, so getDetail
 * must have published the items before the button is used.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.google.gson.Gson
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail
import com.valmetro.mywifi.model.contentful.CustomCodeTemplate
import com.valmetro.mywifi.model.contentful.ItemListTemplate
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateViewModel
import com.valmetro.mywifi.utils.ext.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OntAddressPickerTemplateViewModel(private val parentTemplate: ParentTemplate):
    SingleChoiceTemplateViewModel(parentTemplate) {

    init {
        MyWifiApp.appComponent.inject(this)
        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(parentTemplate.pageTracking)
        }
        // Reloading on each language change refreshes the localized title, description and button
        // texts, and distinctUntilChanged skips repeated emissions of the same language.
        addDisposables(
            languageChangeService.languageObservable.distinctUntilChanged().subscribe { getDetail(parentTemplate) }
        )
    }

    /**
     * Runs on Dispatchers.Default so the vault lookups stay off the main thread. Nothing is
     * published when the custom code template is missing.
     */
    private fun getDetail(parentTemplate: ParentTemplate) = GlobalScope.launch(Dispatchers.Default) {
        val pTemplate = vaultService.getParentTemplate(parentTemplate.id)
        vaultService.getCustomCodeTemplate(parentTemplate.designTemplateReferenceId)?.let { content ->
            val params = Gson().fromJson(
                parentTemplate.parameter, OntRegistrationModel::class.java
            )

            val templateItems = content.buildItemList(params.fifaDetails)

            // Matches on address text, so duplicate addresses resolve to their first occurrence.
            // The result is -1 when nothing matches or no address was stored.
            val pos = templateItems.indexOfFirst { it.title == params.selected?.address }

            viewStateSubject.onNext {
                copy(
                    title = content.title ?: "",
                    subTitle = content.desciption ?: "",
                    items = templateItems,
                    // falls back to the first address row when the stored address is not found
                    selected = if (pos > 0) pos else templateItems.count { it.isTitle || it.isDescription },
                    primaryButton = pTemplate?.primaryAction ?: "",
                    secondaryButton = pTemplate?.secondaryAction ?: "",
                    description = pTemplate?.bottomDescription ?: "",
                )
            }
        }
    }

    /**
     * Builds the rows in a fixed order: an optional title row, then an optional description row,
     * then one row per service detail. For example, with both texts set and three addresses, the
     * addresses sit at positions 2, 3 and 4, so the header count is the offset into fifaDetails.
     */
    private fun CustomCodeTemplate.buildItemList(
        fifaDetails: List<FifaServiceInventoryDetail>
    ): List<ItemListTemplate> {
        val result = mutableListOf<ItemListTemplate>()

        if (!title.isNullOrEmpty()) {
            ItemListTemplate().apply {
                isTitle = true
                title = this@buildItemList.title
            }
                .let(result::add)
        }

        if (!desciption.isNullOrEmpty()) {
            ItemListTemplate().apply {
                isDescription = true
                title = this@buildItemList.desciption
            }
                .let(result::add)
        }

        result.addAll(
            fifaDetails.map {
                ItemListTemplate().apply {
                    title = it.address
                }
            }
        )

        return result
    }

    /**
     * The selected value is a row position, and subtracting the number of header rows that come
     * before the addresses maps it onto fifaDetails.
     */
    override fun handlePrimaryAction() {
        if (parentTemplate.primaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty())
            analyticsService.trackNamedActionOnPage(parentTemplate.primaryActionTracking, parentTemplate.pageTracking)

        val selectedState = Gson().fromJson(parentTemplate.parameter, OntRegistrationModel::class.java)
        // Counted from the published items, so the offset matches the rows the user actually chose
        // from.
        val headerCount = viewStateSubject.value.items.count { it.isTitle == true || it.isDescription == true }

        // An empty serial number sends the chosen address to the configured primary link.
        // Otherwise the serial number is kept, and the model goes to the fixed
        // confirm-registration step instead.
        if (selectedState.serialNumber.isEmpty()) {
            baseFlowService.setStepParameter(
                parentTemplate.primaryActionLink,
                Gson().toJson(OntRegistrationModel(
                    selected = selectedState.fifaDetails[viewStateSubject.value.selected.minus(headerCount)],
                    fifaDetails = selectedState.fifaDetails)
                ))
        } else {
            baseFlowService.setStepParameter(
                "TWH_SETUP_ONT_CONFIRM_REGISTRATION",
                Gson().toJson(OntRegistrationModel(
                    selectedState.serialNumber,
                    selectedState.fifaDetails[viewStateSubject.value.selected.minus(headerCount)],
                    selectedState.fifaDetails)
                ))
        }
    }
}
