/*
 * Runs a template-driven setup flow. A step id is looked up in the vault, pushed onto a public
 * stack of step ids, and shown as a controller built from its template type. An attempt counter is
 * raised by callers through incrementAttemptCount and can be read through attemptCount; cancelling
 * or exiting resets it. The cancel and resume dialog methods pick an analytics event from the step
 * the flow started at, or from the forced flag. navigateToStep and jumpToStep behave the same way.
 */
package setupflow

import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupController
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.ListTemplateController
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateController
import com.valmetro.mywifi.screens.diy.optik.OptikTvWpsPairingController
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import logging.Logger
import java.util.ArrayDeque

class NavigationFlow(
    private val navigationService: NavigationService,
    private val vaultService: VaultService,
    private val shareService: ShareService,
    private val linkProviderService: LinkProviderService,
    private val analyticsService: AnalyticsService
) {

    /**
     * Only this class can write the counter; cancelDialog, exitFlow and resetAttemptCount set it
     * back to 0.
     */
    var attemptCount = 0
        private set
    /**
     * Public, so callers can read or change it directly; the newest step is at the head, and pop
     * on an empty deque throws.
     */
    val stepStack = ArrayDeque<String>()

    companion object

    private fun createController(
        stepId: String,
        type: BaseSetupFlowService.TemplateType,
        parentTemplate: ParentTemplate
    ): BaseSetupController<*, *> {
        // WDB_SETUP_STEP_2 is matched first, so it always gets the WPS pairing screen whatever its
        // type; custom code templates fall through to the throwing branch.
        return when {
            stepId == "WDB_SETUP_STEP_2" -> OptikTvWpsPairingController.newInstance(parentTemplate)
            type == BaseSetupFlowService.TemplateType.BASIC_TEMPLATE -> BasicTemplateController.newInstance(
                parentTemplate
            )
            type == BaseSetupFlowService.TemplateType.SINGLE_CHOICE_TEMPLATE -> SingleChoiceTemplateController.newInstance(
                parentTemplate
            )
            type == BaseSetupFlowService.TemplateType.LIST_TEMPLATE -> ListTemplateController.newInstance(
                parentTemplate
            )
            else -> {
                throw IllegalArgumentException(stepId)
            }
        }
    }

    /**
     * Trims only the stack and leaves the shown screen alone; throws when the stack is empty.
     */
    fun popStep() {
        stepStack.pop()
    }

    fun shareLink() {
        shareService.share(linkProviderService.getShareLink())
    }

    fun cancelDialog(page: String, startingStep: String, isForced: Boolean) {
        if (page.isNotEmpty()) {
            // The first branch wins, so a forced cancel that started at PVR_HUB_SETUP_ENTRY is
            // tracked as the WDB event; any other starting step that is not forced tracks nothing.
            when {
                startingStep == "WDB_SETUP_ENTRY" || isForced -> {
                    analyticsService.trackActionOnPage(
                        AnalyticsAction.SETUP_WDB_CANCEL_DIALOG_CANCEL_CLICK_EVENT,
                        page
                    )
                }
                startingStep == "PVR_HUB_SETUP_ENTRY" || startingStep == "PVR_T3200_SETUP_ENTRY" -> {
                    analyticsService.trackActionOnPage(
                        AnalyticsAction.SETUP_OPTIC_TV_PVR4K_CANCEL_DIALOG_CANCEL_CLICK_EVENT,
                        page
                    )
                }
            }
        }
        // Resets the stack and the counter but does not clear navigation, unlike exitFlow.
        stepStack.clear()
        resetAttemptCount()
    }

    fun exitFlow() {
        stepStack.clear()
        attemptCount = 0
        navigationService.clearNavigation()
    }

    fun incrementAttemptCount() {
        attemptCount++
    }

    /**
     * A step with no template in the vault does nothing.
     */
    fun navigateToStep(step: String) {
        vaultService.getParentTemplate(step)?.let {
            pushStep(step, it)
        }
    }

    fun resetAttemptCount() {
        attemptCount = 0
    }

    fun resumeDialog(page: String, startingStep: String, isForced: Boolean) {
        if (page.isNotEmpty()) {
            // Picks the event the same way cancelDialog does, but only tracks it: the stack and
            // counter are left unchanged.
            when {
                startingStep == "WDB_SETUP_ENTRY" || isForced -> {
                    analyticsService.trackActionOnPage(
                        AnalyticsAction.SETUP_WDB_CANCEL_DIALOG_RESUME_CLICK_EVENT,
                        page
                    )
                }
                startingStep == "PVR_HUB_SETUP_ENTRY" || startingStep == "PVR_T3200_SETUP_ENTRY" -> {
                    analyticsService.trackActionOnPage(
                        AnalyticsAction.SETUP_OPTIC_TV_PVR4K_CANCEL_DIALOG_RESUME_CLICK_EVENT,
                        page
                    )
                }
            }
        }
    }

    /**
     * Same lookup and push as navigateToStep.
     */
    fun jumpToStep(step: String) {
        vaultService.getParentTemplate(step)?.let {
            pushStep(step, it)
        }
    }

    fun pushStep(step: String, parentTemplate: ParentTemplate) {
        Logger.log("Pushing $step")
        // The id is pushed before the controller is built from the template's screen type.
        stepStack.push(step)
        val type = BaseSetupFlowService.TemplateType.fromValue(parentTemplate.typeOfScreen)
        navigationService.showDiyController(createController(step, type, parentTemplate))
    }

    fun openUrl(url: String) {
        val link = linkProviderService.createLink(url)
        navigationService.openLink(link)
    }
}
