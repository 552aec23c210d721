/*
 * View model for a basic DIY step that shows text, image, video and buttons fetched from the vault
 * service for its template. Construction injects dependencies, tracks the page, subscribes to
 * language changes and starts a callback request for the TWH entry step. Each language change
 * triggers getDetail, which pushes the fetched content into the BehaviorSubject view state. The
 * action handlers intercept specific template ids and links and defer everything else to the base
 * class.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BasicTemplateViewModel(parentTemplate: ParentTemplate, private val boostV2Name : String = ""
): BaseSetupParentViewModel<BasicTemplateViewState> (parentTemplate) {

    @Inject
    lateinit var permissionService: PermissionService

    private val template = parentTemplate

    /**
     * Starts with a default state so subscribers get a value before any content is loaded.
     */
    private val stateSubject = BehaviorSubject.createDefault(BasicTemplateViewState())

    override val viewStateSubject = stateSubject

    init {
        // Must come first, since the lateinit services used below are unset until injected.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPageName(parentTemplate.pageTracking)
        // distinctUntilChanged prevents reloading content when the same language is emitted again.
        languageChangeService.languageObservable.distinctUntilChanged().subscribe {
            onLanguageChanged()
        }.also { addDisposables(it) }
        // DIY for TWH entry
        if (parentTemplate.id == "TWH_SETUP_ENTRY")
            startDiyTracking("HSIA-TWH-Started")
    }

    /**
     * Branches are checked in order, so TWH_SETUP_STEP_9 opens onboarding even if its link also
     * matches; these branches skip the base class's analytics tracking.
     */
    override fun handlePrimaryAction() {
        when {
            template.id == "TWH_SETUP_STEP_9" -> navigationService.showOnboardingIntro()
            // Skips straight to the next step when there is no valid session or the account is
            // already linked.
            template.primaryActionLink == "TWH_SETUP_STEP_4.3" && (
                    !authPreferencesService.hasValidSession() || linkProviderService.isLinked()) -> {
                baseFlowService.goForward()
            }
            template.id == "TWH_TECHSEE_GET_API_FAILURE" -> exitFlow()
            else -> {
                super.handlePrimaryAction()
            }
        }
    }

    override fun handleSecondaryAction() {
        if (template.id == "TWH_SETUP_STEP_1") {
            navigationService.showOnboardingIntro()
        } else if (template.secondaryActionLink == "TWH_SETUP_STEP_4.3" && (
                        !authPreferencesService.hasValidSession() || linkProviderService.isLinked())) {
            baseFlowService.goForward()
        } else if (template.secondaryActionLink == "TWH_SETUP_STEP_4_3_TECHSEE_TAKE_PHOTO_ChoiceA" || template.secondaryActionLink == "TWH_SETUP_STEP_4_3_TECHSEE_TAKE_PHOTO_ChoiceB") {
            // Both photo links need camera access first; navigation only continues in the
            // permission callback.
            permissionService.request(PermissionService.PermissionType.CAMERA)
                .subscribe { event ->
                    onCameraPermissionResult(event)
                }
        } else {
            super.handleSecondaryAction()
        }
    }

    private fun onCameraPermissionResult(event: PermissionService.PermissionEvent) {
        if (event.success) {
            // A granted permission runs the base secondary handling, which tracks and then follows
            // the template's secondary action type.
            super.handleSecondaryAction()
        } else {
            // A denied ChoiceA goes to the A denial step; any other link, including ChoiceB, goes
            // to the B one.
            if (template.secondaryActionLink == "TWH_SETUP_STEP_4_3_TECHSEE_TAKE_PHOTO_ChoiceA") baseFlowService.goToStep("TWH_SETUP_STEP_4_3_TECHSEE_PERMISSION_DENIED_A")
            else baseFlowService.goToStep("TWH_SETUP_STEP_4_3_TECHSEE_PERMISSION_DENIED_B")
        }
    }

    open fun onLanguageChanged() {
        getDetail(template)
    }

    /**
     * The state is only updated when the basic template is found; if the full parent template is
     * missing, the button and description fields become empty strings.
     */
    private fun getDetail(parentTemplate: ParentTemplate) = GlobalScope.launch(Dispatchers.IO) {
        val full = vaultService.getParentTemplate(parentTemplate.id)
        vaultService.getBasicTemplate(parentTemplate.designTemplateReferenceId)?.also { basic ->
            viewStateSubject.onNext {
                // Rebuilds the state by copying it and replacing the displayed fields;
                // miniTitleValue comes from the constructor argument, empty by default.
                copy(
                    title = basic.title?.trim()?.toString() ?: "",
                    subTitle = basic.desciption?.trim()?.toString() ?: "",
                    img = basic.image?.url() ?: "",
                    video = basic.video ?: "",
                    primaryButton = full?.primaryAction ?: "",
                    secondaryButton = full?.secondaryAction ?: "",
                    description = full?.bottomDescription ?: "",
                    miniTitleValue = boostV2Name
                )
            }
        }
    }
}
