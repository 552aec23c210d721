/*
 * Drives a step-by-step setup flow. Each step id is looked up in the vault for its template,
 * pushed onto a stack of step ids, and turned into a controller that the navigation service shows.
 * The stack is kept in step with the screens shown: goBack removes from both, while popStep trims
 * only the stack. advanceToStep records the user's parameter and choice before pushing, because
 * createController reads selectedParameter and selectedChoice when it builds the next screen.
 * Cancelling clears only the stack, while exitFlow also clears navigation.
 */
package setupflow

import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupController
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.BoostV2DiscoverySetupFragment
import com.valmetro.mywifi.screens.diy.EditSsidAndPasswordController
import com.valmetro.mywifi.screens.diy.ListTemplateController
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateController
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import logging.Logger
import java.util.ArrayDeque

class BoostV2SetupFlowService(
    private val navigationService: NavigationService,
    private val vaultService: VaultService,
    private val analyticsService: AnalyticsService,
    private val shareService: ShareService,
    private val linkProviderService: LinkProviderService
) {

    /**
     * Step ids in push order with the newest at the head; advanceToStep uses peek and contains on
     * it to decide when to go back, and pop on an empty deque throws NoSuchElementException.
     */
    private val stepStack = ArrayDeque<String>()
    /**
     * Holds the last non-empty parameter given to advanceToStep and is handed to basic templates;
     * it is reset only when the entry step is pushed.
     */
    private var selectedParameter = ""
    /**
     * Set to 0 by ChoiceA and 1 by ChoiceB, then passed to the discovery screen on step 6 and step
     * 7 success; nothing here resets it.
     */
    private var selectedChoice = 0

    private fun createController(
        stepId: String,
        type: BaseSetupFlowService.TemplateType,
        parentTemplate: ParentTemplate
    ): BaseSetupController<*, *> {
        // The branches are checked in order, so step 6 and step 7 success always get the discovery
        // screen whatever their template type says.
        return when {
            stepId == "BOOSTV2_SETUP_STEP_6" || stepId == "BOOSTV2_SETUP_STEP_7_Success"  -> BoostV2DiscoverySetupFragment.newInstance(
                parentTemplate,
                selectedChoice
            )
            type == BaseSetupFlowService.TemplateType.BASIC_TEMPLATE -> BasicTemplateController.newInstance(
                parentTemplate,
                selectedParameter
            )
            type == BaseSetupFlowService.TemplateType.SINGLE_CHOICE_TEMPLATE -> SingleChoiceTemplateController.newInstance(
                parentTemplate
            )
            type == BaseSetupFlowService.TemplateType.LIST_TEMPLATE -> ListTemplateController.newInstance(parentTemplate)
            // Custom code templates are chosen by the template's design reference id, and only the
            // SSID and password edit screen is matched; any other id throws.
            type == BaseSetupFlowService.TemplateType.CUSTOM_CODE_TEMPLATE -> {
                when (parentTemplate.designTemplateReferenceId) {
                    "BOOSTV2_SETUP_EDIT_SSID_PASSWORD" -> EditSsidAndPasswordController.newInstance(
                        parentTemplate
                    )
                    else -> throw IllegalArgumentException(stepId)
                }
            }
            else -> {
                throw IllegalArgumentException(stepId)
            }
        }
    }

    /**
     * Pops the stack and the shown screen together so the two stay aligned; throws
     * NoSuchElementException when the stack is empty.
     */
    private fun goBack() {
        stepStack.pop()
        navigationService.goBack()
    }

    /**
     * Trims only the stack and leaves the shown screen in place; throws on an empty stack.
     */
    fun popStep() {
        stepStack.pop()
    }

    fun shareLink() {
        shareService.share(linkProviderService.getShareLink())
    }

    fun cancelDialog(page: String) {
        if (page.isNotEmpty()) {
            analyticsService.trackActionOnPage(
                AnalyticsAction.SETUP_BOOST_V2_CANCEL_DIALOG_CANCEL_CLICK_EVENT,
                page
            )
        }
        // Clears the stack but leaves navigation as it is, unlike exitFlow.
        stepStack.clear()
    }

    fun exitFlow() {
        stepStack.clear()
        navigationService.clearNavigation()
    }

    fun advanceToStep(step: String, parameter: String = "") {
        // An empty parameter keeps the previous value, so a parameter set at one step reaches
        // later basic templates.
        if (parameter.isNotEmpty()) {
            this.selectedParameter = parameter
        }

        // The choice is recorded before the push so that the discovery screen built later receives
        // it; other steps leave selectedChoice unchanged.
        if (step == "BOOSTV2_SETUP_STEP_2_BOOSTV2_1_ChoiceA"){
            selectedChoice = 0
        }

        if (step == "BOOSTV2_SETUP_STEP_2_BOOSTV2_1_ChoiceB"){
            selectedChoice = 1
        }

        // Returning to step 6 after a failure goes back instead of pushing the step again
        if (step == "BOOSTV2_SETUP_STEP_6" && stepStack.contains("BOOSTV2_SETUP_STEP_7_Failure")) {
            goBack()
        } else {
            // A step with no template in the vault is silently ignored, though the parameter and
            // choice above may already have changed.
            vaultService.getParentTemplate(step)?.let {
                // The found step replaces the searching step, and the next step replaces the found
                // one: both move on by themselves, so back skips them.
                if (step == "BOOSTV2_SETUP_STEP_7_Success" || stepStack.peek() == "BOOSTV2_SETUP_STEP_7_Success") {
                    // Example: with STEP_6 on top, advancing to STEP_7_Success pops STEP_6 and
                    // then pushes success; advancing from success to the next step pops success
                    // and then pushes the next one.
                    goBack()
                }
                pushStep(step, it)
            }
        }
    }

    fun resumeDialog(page: String) {
        if (page.isNotEmpty()) {
            analyticsService.trackActionOnPage(
                AnalyticsAction.SETUP_BOOST_V2_CANCEL_DIALOG_RESUME_CLICK_EVENT,
                page
            )
        }
    }

    fun navigateToStep(step: String) {
        vaultService.getParentTemplate(step)?.let {
            pushStep(step, it)
        }
    }

    fun pushStep(step: String, parentTemplate: ParentTemplate) {
        Logger.log("Pushing $step")

        // Entering at the entry step clears the parameter so a value from an earlier pass through
        // the flow is not reused.
        if (step == "BOOSTV2_SETUP_ENTRY") {
            selectedParameter = ""
        }

        stepStack.push(step)
        val type = BaseSetupFlowService.TemplateType.fromValue(parentTemplate.typeOfScreen)
        navigationService.showDiyController(createController(step, type, parentTemplate))
    }

    fun openUrl(url: String) {
        val link = linkProviderService.createLink(url)
        navigationService.openLink(link)
    }
}
