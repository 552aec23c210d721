/*
 * Drives the hub setup flow: each step name and its ParentTemplate become a screen controller that
 * is handed to NavigationService, while step names are kept on a stack. BaseSetupFlowService calls
 * pushStep to start the flow, and calls updateStepParameter or reloadStep to open later steps by
 * name, which loads their templates from VaultService. Both clear and exitSetup empty the stack.
 * clear also tracks the cancel, restarts hub onboarding and sets its state to false, while
 * exitSetup clears navigation instead. Sharing and opening URLs go through LinkProviderService.
 */
package com.valmetro.mywifi.service.diy

import logging.Logger
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupController
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.ListTemplateController
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateController
import com.valmetro.mywifi.screens.diy.ont.OntAddressPickerController
import com.valmetro.mywifi.screens.diy.ont.OntCameraPermissionDeniedController
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionController
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalController
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationController
import com.valmetro.mywifi.screens.diy.ont.OntScanBarCodeController
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberController
import com.valmetro.mywifi.screens.diy.ont.OntTechSeeCameraPermissionDeniedController
import com.valmetro.mywifi.screens.diy.techsee.TechSeeController
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import java.util.ArrayDeque

class HubSetupFlowService(
    private val navigationService: NavigationService,
    private val vaultService: VaultService,
    private val hubOnBoardingFlowService: HubOnBoardingFlowService,
    private val analyticsService: AnalyticsService,
    private val shareService: ShareService,
    private val linkProviderService: LinkProviderService
) {
    /**
     * Names of pushed steps, newest first. goBack only pops this stack and does not show any
     * screen.
     */
    private val stepStack = ArrayDeque<String>()

    private fun createController(stepName: String, templateType: BaseSetupFlowService.TemplateType, parentTemplate: ParentTemplate): BaseSetupController<*, *> {
        // The step name is checked first, so TWH_SETUP_STEP_4_TWH_3_ChoiceC gets the
        // paper-instruction screen whatever its template type. Basic, single-choice and list
        // templates map straight to their controllers. A custom-code template is told apart by
        // designTemplateReferenceId, for example customCodeTemplate with
        // TWH_SETUP_ONT_SCAN_BARCODE_CONTENT gives OntScanBarCodeController.
        return when {
            stepName == "TWH_SETUP_STEP_4_TWH_3_ChoiceC" -> {
                OntPaperInstructionController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.BASIC_TEMPLATE -> {
                BasicTemplateController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.SINGLE_CHOICE_TEMPLATE -> {
                SingleChoiceTemplateController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.LIST_TEMPLATE -> {
                ListTemplateController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_ONT_REGISTER_CONTENT" -> {
                OntSerialNumberController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_ONT_PERMISSION_DENIED_CONTENT" -> {
                OntCameraPermissionDeniedController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_STEP_4_3_TECHSEE_PERMISSION_DENIED_CONTENT" -> {
                OntTechSeeCameraPermissionDeniedController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_ONT_CONFIRM_REGISTRATION_CONTENT" -> {
                OntRegistrationConfirmationController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_ONT_SELECT_ADDRESS_CONTENT" -> {
                OntAddressPickerController.newInstance(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_ONT_REGISTER_CONTENT_2" -> {
                OntRegisterTerminalController.create(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_ONT_SCAN_BARCODE_CONTENT" -> {
                OntScanBarCodeController.create(parentTemplate)
            }
            templateType == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE && parentTemplate.designTemplateReferenceId == "TWH_SETUP_ONT_TECHSEE_TAKE_PHOTO_CONTENT" -> {
                TechSeeController.newInstance(parentTemplate)
            }
            else -> {
                // Reached by a custom-code template whose reference id is not listed. The message
                // carries the step name, not the reference id.
                throw IllegalArgumentException(stepName)
            }
        }
    }

    fun pushStep(step: String, parentTemplate: ParentTemplate) {
        Logger.log("Pushing $step")
        // The step is pushed before its template type is resolved. fromValue throws on an unknown
        // typeOfScreen, as createController does on an unmatched template, and either exception
        // propagates to the caller.
        stepStack.push(step)
        val templateType = BaseSetupFlowService.TemplateType.fromValue(parentTemplate.typeOfScreen)
        val controller = createController(step, templateType, parentTemplate)
        navigationService.showDiyController(controller)
    }

    fun goBack() {
        // Removes only the newest name. ArrayDeque.pop throws NoSuchElementException when the
        // stack is empty.
        stepStack.pop()
    }

    fun shareLink() {
        shareService.share(linkProviderService.getShareLink())
    }

    fun clear(page: String) {
        // An empty page skips the analytics event, and the rest of the reset still runs.
        if (page.isNotEmpty()) {
            analyticsService.trackActionOnPage(AnalyticsAction.SETUP_TWH_CANCEL_DIALOG_CANCEL_CLICK_EVENT, page)
        }
        stepStack.clear()
        hubOnBoardingFlowService.restartOnboarding()
        // Sets the onboarding state to false whatever its previous value, since the lambda ignores
        // its input.
        hubOnBoardingFlowService.stateSubject.updateState { false }
    }

    fun openUrl(url: String) {
        navigationService.navigate(linkProviderService.createRequest(url))
    }

    fun exitSetup() {
        // Unlike clear, this records no analytics and does not restart onboarding. It clears
        // NavigationService's navigation instead.
        stepStack.clear()
        navigationService.clearNavigation()
    }

    fun updateStepParameter(step: String, parameter: String = "") {
        // When the vault has no template for step, nothing is pushed and the call does nothing.
        // Otherwise parameter is assigned on the returned template before it is pushed. The
        // default empty parameter is what goToStep ends up writing.
        vaultService.getParentTemplate(step)?.let { parentTemplate ->
            parentTemplate.parameter = parameter
            pushStep(step, parentTemplate)
        }
    }

    fun resumeSetup(page: String) {
        // Only records analytics: the stack and the current screen stay as they were.
        if (page.isNotEmpty()) {
            analyticsService.trackActionOnPage(AnalyticsAction.SETUP_TWH_CANCEL_DIALOG_RESUME_CLICK_EVENT, page)
        }
    }

    fun reloadStep(step: String) {
        // Like updateStepParameter, but the template's parameter is left as it is.
        vaultService.getParentTemplate(step)?.let { parentTemplate ->
            pushStep(step, parentTemplate)
        }
    }
}
