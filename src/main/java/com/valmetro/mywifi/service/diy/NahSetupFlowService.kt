/*
 * Drives a step-by-step setup flow by turning each step id and its template into a screen
 * controller, then showing it through the navigation service. A stack keeps the ids of the steps
 * shown. reopenStep and updateTemplateParameter fetch the template from the vault and then go
 * through pushStep. pushStep chooses the controller class from the step id, the template's screen
 * type and, for custom-code templates, its design reference id. goBack, cancelSetup and exitSetup
 * only pop or clear the stack. cancelSetup also returns control to the hub onboarding flow by
 * restarting it and emitting false on its state subject.
 */
package com.valmetro.mywifi.service.diy

import logging.Logger
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupController
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.ListTemplateController
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateController
import com.valmetro.mywifi.screens.diy.nah.NahHubFragment
import com.valmetro.mywifi.screens.diy.ont.OntCameraPermissionDeniedController
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalController
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationController
import com.valmetro.mywifi.screens.diy.ont.OntScanBarCodeController
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberController
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import java.util.ArrayDeque

class NahSetupFlowService(
    private val navigationService: NavigationService,
    private val vaultService: VaultService,
    private val hubOnBoardingFlowService: HubOnBoardingFlowService,
    private val analyticsService: AnalyticsService,
    private val shareService: ShareService,
    private val linkProviderService: LinkProviderService,
) {

    /**
     * The newest step sits at the head, because push and pop both work on the first element of
     * java.util.ArrayDeque.
     */
    private val stepStack = ArrayDeque<String>()

    fun pushStep(step: String, parentTemplate: ParentTemplate) {
        Logger.log("Pushing $step")
        // The step is recorded before the controller is built, so it is already on the stack when
        // createController throws for a template that matches no branch.
        stepStack.push(step)

        // fromValue maps the template's typeOfScreen string to a TemplateType, and that type
        // together with the step id chooses the controller.
        val type = BaseSetupFlowService.TemplateType.fromValue(parentTemplate.typeOfScreen)
        val controller = createController(step, type, parentTemplate)
        navigationService.showDiyController(controller)
    }

    fun reopenStep(step: String) {
        val stepParent = vaultService.getParentTemplate(step)
        // When the vault has no template for the step, nothing is pushed and no screen is shown.
        stepParent?.let {
            pushStep(step, stepParent)
        }
    }

    private fun createController(
        step: String,
        type: BaseSetupFlowService.TemplateType,
        parentTemplate: ParentTemplate,
    ): BaseSetupController<out Any, *> {
        // The step id is checked before the template type, so NAH_SETUP_STEP_2 always gets
        // NahHubFragment whatever its typeOfScreen.
        if (step == "NAH_SETUP_STEP_2") {
            return NahHubFragment.newInstance(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.BASIC_TEMPLATE) {
            return BasicTemplateController.newInstance(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.SINGLE_CHOICE_TEMPLATE) {
            return SingleChoiceTemplateController.newInstance(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.LIST_TEMPLATE) {
            return ListTemplateController.newInstance(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "NAH_SETUP_ONT_REGISTER_CONTENT") {
            return OntSerialNumberController.newInstance(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "NAH_SETUP_ONT_PERMISSION_DENIED_CONTENT") {
            return OntCameraPermissionDeniedController.newInstance(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "NAH_SETUP_ONT_CONFIRM_REGISTRATION_CONTENT") {
            return OntRegistrationConfirmationController.newInstance(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "NAH_SETUP_ONT_REGISTER_CONTENT_2") {
            return OntRegisterTerminalController.create(parentTemplate)
        } else if (type == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "NAH_SETUP_ONT_SCAN_BARCODE_CONTENT") {
            return OntScanBarCodeController.create(parentTemplate)
        }

        // This is reached when no branch matches, such as a custom-code template with any other
        // reference id or an unknown screen type, and the exception message is the step id.
        throw IllegalArgumentException(step)
    }

    fun openUrl(url: String) {
        // The raw url passes through buildLink before the page opens.
        navigationService.showWebPage(linkProviderService.buildLink(url))
    }

    fun shareLink() {
        shareService.share(linkProviderService.getShareLink())
    }

    fun goBack() {
        // This removes only the newest step id and dismisses no screen, and pop on an empty stack
        // throws NoSuchElementException.
        stepStack.pop()
    }

    fun resumeFromCancelDialog(page: String) {
        // An empty page name skips the analytics event and nothing else happens.
        if (page.isNotEmpty()) {
            analyticsService.trackActionOnPage(
                AnalyticsAction.SETUP_NAH_CANCEL_DIALOG_RESUME_CLICK_EVENT,
                page = page
            )
        }
    }

    fun cancelSetup(page: String) {
        if (page.isNotEmpty()) {
            analyticsService.trackActionOnPage(
                AnalyticsAction.SETUP_NAH_CANCEL_DIALOG_CANCEL_CLICK_EVENT,
                page = page
            )
        }
        // In order, the local stack is emptied, the hub flow is reset to START with an UNKNOWN
        // modem type, and then false is emitted to the hub state subject's subscribers.
        stepStack.clear()
        hubOnBoardingFlowService.restartOnboarding()
        hubOnBoardingFlowService.stateSubject.updateState { false }
    }

    fun exitSetup() {
        stepStack.clear()
        // Unlike cancelSetup, this leaves hub onboarding history, modem type and state subject
        // untouched.
        navigationService.clearNavigation()
    }

    /**
     * The default empty parameter overwrites any earlier value. The template object returned by
     * the vault is changed and then shown again through pushStep, and a missing template means no
     * change and no navigation.
     */
    fun updateTemplateParameter(step: String, parameter: String = "") {
        val template = vaultService.getParentTemplate(step)

        if (template != null) {
            template.parameter = parameter
            pushStep(step, template)
        }
    }

}
