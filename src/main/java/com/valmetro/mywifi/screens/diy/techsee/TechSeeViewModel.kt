/*
 * Drives a camera-capture setup step: it loads the page text, then uploads a photo from the screen
 * as a base64 JPEG data URI through techSeeService and routes the flow by the result. The UI
 * follows viewStateSubject, whose inProgress and retryCount fields track an upload that relaunches
 * itself after a failure. A clean result opens a dialog, and onSuccessDialogOk then moves on.
 */
package com.valmetro.mywifi.screens.diy.techsee

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.TechSeeColor
import com.valmetro.mywifi.model.bff.TechSeeResponse
import com.valmetro.mywifi.model.bff.TechSeeStatus
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel
import com.valmetro.mywifi.screens.diy.ont.OntIndexPair
import com.valmetro.mywifi.service.TechSeeService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.fileToBase64
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.utils.ext.toKilobytes
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TechSeeViewModel(
    private val parentTemplate: ParentTemplate,
    private val onCaptureClick: () -> Unit
) : BaseSetupParentViewModel<TechSeeViewState>(parentTemplate) {

    @Inject
    lateinit var techSeeService: TechSeeService

    @Inject
    lateinit var stringService: ResourceStrings

    override val viewStateSubject: BehaviorSubject<TechSeeViewState> =
        BehaviorSubject.createDefault(TechSeeViewState())

    init {
        // Fills the lateinit fields and the base services before the tracking call and the
        // subscription below use them.
        MyWifiApp.appComponent.inject(this)

        /* Track Page View */
        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(parentTemplate.pageTracking)
        }

        // Reloads the text on each new language value; distinctUntilChanged skips repeats of an
        // equal value.
        addDisposables(
            languageChangeService.languageObservable.distinctUntilChanged().subscribe { getDetail(parentTemplate) }
        )
    }

    /**
     * The state changes only when a custom code template is found; missing setup fields become
     * empty strings.
     */
    private fun getDetail(parent: ParentTemplate) = GlobalScope.launch(Dispatchers.Main) {
        val setup = vaultService.getParentTemplate(parent.id)
        vaultService.getCustomCodeTemplate(parent.designTemplateReferenceId)?.let { content ->
            viewStateSubject.onNext {
                copy(
                    title = content.title?.trim().orEmpty(),
                    primaryButton = setup?.primaryAction.orEmpty(),
                    secondaryButton = setup?.secondaryAction.orEmpty(),
                    description = setup?.bottomDescription.orEmpty()
                )
            }
        }
    }

    /**
     * Runs after the success dialog; it moves on only when a primary link is set.
     */
    fun onSuccessDialogOk() {
        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackActionOnPage(
                AnalyticsAction.SETUP_TECHSEE_SUCCESS_DIALOG_OK_CLICK_EVENT,
                parentTemplate.pageTracking
            )
        }
        if (parentTemplate.primaryActionLink.isNotEmpty()) {
            baseFlowService.goToStep(parentTemplate.primaryActionLink)
        }
    }

    /**
     * The primary button does not navigate; it calls the capture callback given by the screen.
     */
    override fun handlePrimaryAction() = onCaptureClick()

    fun uploadToServer(file: File) {
        GlobalScope.launch(Dispatchers.IO) {
            // Stays true across retries until a response arrives or the third failure.
            viewStateSubject.onNext { copy(inProgress = true) }

            // Declared outside try so that a retry resends the compressed file, not the original.
            var compressedFile = file

            try {
                // Only files over 1228 by toKilobytes are compressed, to a target of 1258291
                // bytes, about 1.2 MiB.
                if (file.length().toKilobytes() > 1228.0f) {
                    compressedFile = Compressor.compress(stringService.getAppContext(), file) {
                        size(1258291L)
                    }
                }
                val image = "data:image/jpeg;base64," + compressedFile.fileToBase64()
                // The same step id comparison chooses this endpoint and is passed as the flag to
                // resolveSetupStep.
                val endPoint: String =
                    if (parentTemplate.primaryActionLink == "TWH_SETUP_STEP_5_ChoiceA") {
                        "ValmetroNokiaFrontPanelAnalysis"
                    } else {
                        "ValmetroAlcatelFrontPanelAnalysis"
                    }

                val techSeeResponse: TechSeeResponse =
                    techSeeService.sendTechSeeImage(
                        image,
                        authPreferencesService.customerId,
                        endPoint
                    )

                viewStateSubject.onNext { copy(inProgress = false) }

                // The first segment that is off or not green is the error; null or empty segments
                // give none. For example, [green on, red on] yields the red one.
                val error = techSeeResponse.data.deviceSegments?.let { segments ->
                    segments.find { it.status == TechSeeStatus.OFF.value || it.color != TechSeeColor.GREEN.value }
                }

                if (error == null) {
                    dialogs.onNext(
                        OntIndexPair(
                            R.string.everything_looks_good,
                            R.string.move_to_next_step
                        )
                    )
                } else {
                    // On an error, the service maps the response to a step id and the flow jumps
                    // there.
                    techSeeService.resolveSetupStep(
                        techSeeResponse,
                        parentTemplate.primaryActionLink == "TWH_SETUP_STEP_5_ChoiceA"
                    ).run {
                        baseFlowService.goToStep(this)
                    }
                }
                return@launch
            } catch (e: Exception) {
                // handled by the retry below
            }

            // Any exception above, whether from compression, encoding or the call, reaches here.
            viewStateSubject.onNext { copy(retryCount = retryCount + 1) }

            if (parentTemplate.pageTracking.isNotEmpty()) {
                analyticsService.trackActionOnPage(
                    AnalyticsAction.TECH_SEE_IMAGE_ANALYZE_FAIL,
                    parentTemplate.pageTracking
                )
            }

            // After the first or second failure, a new upload is launched; the third failure
            // resets the count and leaves for the failure step.
            if (viewStateSubject.value.retryCount == 3) {
                viewStateSubject.onNext { copy(inProgress = false, retryCount = 0) }
                baseFlowService.goToStep("TWH_TECHSEE_GET_API_FAILURE")
            } else uploadToServer(compressedFile)
        }
    }
}
