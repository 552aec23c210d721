/*
 * Routes setup-flow commands from the screens to one of four flow services, picked by the entry
 * step held in currentStep. startStep must be called first. It stores the entry step and pushes it
 * on the matching service, and every later navigation, share, URL and dialog call switches on that
 * stored step. exitPage and endFlow reset currentStep to empty, after which the switching methods
 * do nothing until the next startStep. The two callback methods read the customer's name and phone
 * numbers from CustomerSummariesService and send them through SupportAndFeedbackService.
 */
package com.valmetro.mywifi.service.diy

import setupflow.BoostV2SetupFlowService
import setupflow.NavigationFlow
import com.valmetro.mywifi.model.bff.RequestCallBackResponse
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.SupportAndFeedbackService

class BaseSetupFlowService(
    private val nahSetupFlowService: NahSetupFlowService,
    private val hubSetupFlowService: HubSetupFlowService,
    val optikTvSetupFlowService: NavigationFlow,
    private val boostV2SetupFlowService: BoostV2SetupFlowService,
    private var customerSummariesService: CustomerSummariesService,
    private val supportAndFeedbackService: SupportAndFeedbackService
) {
    /**
     * Entry step of the running flow, or empty when no flow is running. None of the when blocks
     * below has an else branch, so an empty or unrecognised value turns the call into a no-op, and
     * flowName maps it to "DIY BoostV1".
     */
    private var currentStep = ""

    fun goBack() {
        // The three PVR and WDB entry steps share one branch because one NavigationFlow drives
        // them all. The same grouping repeats in every dispatch method.
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.goBack()
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.popStep()
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.popStep()
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.goBack()
            }
        }
    }

    /**
     * Forward does not advance a step here: each branch only asks its service to share a link.
     */
    fun goForward() {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.shareLink()
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.shareLink()
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.shareLink()
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.shareLink()
            }
        }
    }

    /**
     * Handles the cancel path of the exit dialog. page is passed on to the service, and the hub
     * service tracks it only when it is non-empty.
     */
    fun exitPage(page: String) {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.clear(page)
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                // The last argument tells the Optik TV flow whether its own step stack holds
                // WDB_SETUP_ENTRY anywhere, not just whether currentStep is that entry.
                optikTvSetupFlowService.cancelDialog(page, currentStep, optikTvSetupFlowService.stepStack.contains("WDB_SETUP_ENTRY"))
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.cancelDialog(page)
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.cancelSetup(page)
            }
        }
        // Reset after the dispatch, so the branch above still sees the running flow. From here on
        // every dispatch method is a no-op until startStep runs again.
        currentStep = ""
    }

    /**
     * Sends a tracking request for event with the active customer's first and last name. The
     * alternate phone number is used when it is non-empty, otherwise the main number. Returns
     * whatever the support service returns, which may be null.
     */
    suspend fun requestCallBack(event: String): RequestCallBackResponse? {
        val phoneNumber = if (customerSummariesService.getAlternatePhoneNumber().isNotEmpty()) {
            customerSummariesService.getAlternatePhoneNumber()
        }
        else {
            customerSummariesService.getPhoneNumber()
        }
        return supportAndFeedbackService.diyTrackingResponse(
            customerSummariesService.getActiveFirstName(),
            customerSummariesService.getActiveLastName(),
            phoneNumber,
            event
        )
    }

    /**
     * Ends the running flow without the cancel-dialog handling of exitPage, then clears
     * currentStep.
     */
    fun endFlow() {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.exitSetup()
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.exitFlow()
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.exitFlow()
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.exitSetup()
            }
        }
        currentStep = ""
    }

    /**
     * Builds a call-back request from the customer's name, plan, address and product type, the
     * chosen phone number, the label from flowName and the page that asked. It must run before
     * endFlow or exitPage, because those clear currentStep and flowName would then fall back to
     * "DIY BoostV1".
     */
    suspend fun submitCallBack(page: String, comment: String): RequestCallBackResponse? {
        val phoneNumber = if (customerSummariesService.getAlternatePhoneNumber().isNotEmpty()) {
            customerSummariesService.getAlternatePhoneNumber()
        }
        else {
            customerSummariesService.getPhoneNumber()
        }
        return supportAndFeedbackService.getACallBack(
            comment,
            customerSummariesService.getActiveFirstName(),
            customerSummariesService.getActiveLastName(),
            customerSummariesService.getActualPlan(),
            customerSummariesService.getActualStreet(),
            customerSummariesService.getActualCity(),
            customerSummariesService.getActualPostCode(),
            customerSummariesService.getActualProductType(),
            phoneNumber,
            flowName(),
            page
        )
    }

    /**
     * Opens step without a parameter. For the hub, updateStepParameter's default empty string is
     * written over any earlier parameter on that template.
     */
    fun goToStep(step: String) {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.updateStepParameter(step)
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.navigateToStep(step)
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.advanceToStep(step)
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.updateTemplateParameter(step)
            }
        }
    }

    /**
     * Same routing as goToStep, but parameter is passed to the services whose calls take one.
     */
    fun setStepParameter(step: String, parameter: String) {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.updateStepParameter(step, parameter)
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.navigateToStep(step)
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.advanceToStep(step, parameter)
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.updateTemplateParameter(step, parameter)
            }
        }
    }

    /**
     * Called when the user resumes from the cancel dialog. currentStep is kept, so the flow
     * carries on from where it was.
     */
    fun resumePage(page: String) {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.resumeSetup(page)
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.resumeDialog(page, currentStep, optikTvSetupFlowService.stepStack.contains("WDB_SETUP_ENTRY"))
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.resumeDialog(page)
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.resumeFromCancelDialog(page)
            }
        }
    }

    /**
     * Shows step again. The hub service loads the stored template and pushes it again, leaving its
     * parameter as it was.
     */
    fun reloadStep(step: String) {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.reloadStep(step)
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.jumpToStep(step)
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.navigateToStep(step)
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.reopenStep(step)
            }
        }
    }

    fun startStep(step: String, parentTemplate: ParentTemplate) {
        // Set before the when, which switches on step itself. An unknown step is still stored but
        // starts no flow, so later calls become no-ops.
        currentStep = step
        when (step) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.pushStep(step, parentTemplate)
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.pushStep(step, parentTemplate)
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.pushStep(step, parentTemplate)
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.pushStep(step, parentTemplate)
            }
        }
    }

    fun openUrl(url: String) {
        when (currentStep) {
            "TWH_SETUP_ENTRY" -> {
                hubSetupFlowService.openUrl(url)
            }
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY", "WDB_SETUP_ENTRY" -> {
                optikTvSetupFlowService.openUrl(url)
            }
            "BOOSTV2_SETUP_ENTRY" -> {
                boostV2SetupFlowService.openUrl(url)
            }
            "NAH_SETUP_ENTRY" -> {
                nahSetupFlowService.openUrl(url)
            }
        }
    }

    /**
     * Maps the typeOfScreen string of a ParentTemplate to a kind of controller, for example
     * fromValue("listTemplate") gives LIST_TEMPLATE.
     */
    enum class TemplateType(private val type: String) {
        BASIC_TEMPLATE("basicTemplate"),
        SINGLE_CHOICE_TEMPLATE("singleChoiceTemplate"),
        LIST_TEMPLATE("listTemplate"),
        CUSTOM_CODE_TEMPLATE("customCodeTemplate");

        companion object {
            fun fromValue(value: String): TemplateType {
                // The match is exact and case-sensitive. Any other value throws
                // IllegalArgumentException carrying that value.
                return when (value) {
                    BASIC_TEMPLATE.type -> BASIC_TEMPLATE
                    SINGLE_CHOICE_TEMPLATE.type -> SINGLE_CHOICE_TEMPLATE
                    LIST_TEMPLATE.type -> LIST_TEMPLATE
                    CUSTOM_CODE_TEMPLATE.type -> CUSTOM_CODE_TEMPLATE
                    else -> throw IllegalArgumentException(value)
                }
            }
        }
    }

    /**
     * Label sent with call-back requests. The two PVR entries share "DIY PVR", and an empty or
     * unknown currentStep falls to "DIY BoostV1".
     */
    private fun flowName(): String {
        return when (currentStep) {
            "NAH_SETUP_ENTRY" -> "DIY NAH"
            "TWH_SETUP_ENTRY" -> "DIY TWH"
            "BOOSTV2_SETUP_ENTRY" -> "DIY BoostV2"
            "PVR_T3200_SETUP_ENTRY", "PVR_HUB_SETUP_ENTRY" -> "DIY PVR"
            "WDB_SETUP_ENTRY" -> "DIY wSTB"
            else -> "DIY BoostV1"
        }
    }

    companion object
}
