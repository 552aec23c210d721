/*
 * Runs the terminal registration step of the setup flow. It fills its view state from two vault
 * templates and from the JSON step parameter that the previous step wrote, and it rebuilds that
 * state each time the language changes. The primary action asks for camera permission. If
 * permission is granted, it forwards the serial number, the selected entry and the FIFA details as
 * JSON to the primary link; if permission is denied, it sends the same payload to a
 * permission-denied step. The secondary action sends the same payload to the secondary link.
 * Because the payload is always an OntSerialNumberViewState, the next step can decode it the same
 * way getDetail does.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.google.gson.Gson
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OntRegisterTerminalViewModel(private val parentTemplate: ParentTemplate) :
    BaseSetupParentViewModel< OntRegisterTerminalViewState>(parentTemplate = parentTemplate) {

    /**
     * createDefault gives the subject a value from construction, so the actions can read
     * viewStateSubject.value even before getDetail has published anything.
     */
    override val viewStateSubject: BehaviorSubject<OntRegisterTerminalViewState> = BehaviorSubject.createDefault(OntRegisterTerminalViewState())

    init {
        MyWifiApp.appComponent.inject(this)

        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(parentTemplate.pageTracking)
        }
        // This subscription is the only caller of getDetail. distinctUntilChanged skips a repeated
        // identical language, so the templates reload only when the language actually changes.
        addDisposables(
            languageChangeService.languageObservable.distinctUntilChanged()
                .subscribe { getDetail(parentTemplate) }
        )
    }

    lateinit var permissionService: PermissionService

    /**
     * The state is updated only when the custom code template is found. A missing vault template
     * just blanks the button and description texts. The parameter is parsed as JSON, so a
     * parameter written by the single-entry branch of the paper instruction step carries only
     * selected, and serialNumber and fifaDetails keep the class defaults.
     */
    private fun getDetail(template: ParentTemplate): Job =
        GlobalScope.launch(Dispatchers.Default) {
            vaultService.getParentTemplate(template.id).also { vaultTemplate ->
                vaultService.getCustomCodeTemplate(template.designTemplateReferenceId).also { customCodeTemplate ->
                    if (customCodeTemplate != null) {
                        val ontRegistrationModel =
                            Gson().fromJson(template.parameter, OntSerialNumberViewState::class.java)
                        // Null texts become empty strings, and the title and subtitle are trimmed.
                        viewStateSubject.onNext {
                            copy(
                                title = customCodeTemplate.title?.trim() ?: "",
                                subTitle = customCodeTemplate.desciption?.trim() ?: "",
                                serialNumber = ontRegistrationModel.serialNumber,
                                primaryButton = vaultTemplate?.primaryAction ?: "",
                                secondaryButton = vaultTemplate?.secondaryAction ?: "",
                                description = vaultTemplate?.bottomDescription ?: "",
                                selected = ontRegistrationModel.selected,
                                fifaDetails = ontRegistrationModel.fifaDetails
                            )
                        }
                    }
                }
            }
        }

    /**
     * If permission is granted but primaryActionLink is empty, nothing happens at all: there is no
     * tracking and no navigation.
     */
    private fun onCameraPermissionResult(event: PermissionService.PermissionEvent) {
        if (event.success) {
            if (parentTemplate.primaryActionLink.isNotEmpty()) {
                if (parentTemplate.primaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty()) {
                    analyticsService.trackNamedActionOnPage(
                        parentTemplate.primaryActionTracking,
                        parentTemplate.pageTracking
                    )
                }
                baseFlowService.setStepParameter(
                    parentTemplate.primaryActionLink,
                    Gson().toJson(
                        OntSerialNumberViewState(
                            serialNumber = viewStateSubject.value.serialNumber,
                            selected = viewStateSubject.value.selected,
                            fifaDetails = viewStateSubject.value.fifaDetails
                        )
                    )
                )
            }
        } else {
            // Only the exact id NAH_SETUP_ONT_REGISTER_2 routes to the NAH denied step; every
            // other id, including TWH ones, goes to the TWH denied step. Both carry the current
            // state so that it is not lost.
            if (parentTemplate.id == "NAH_SETUP_ONT_REGISTER_2") {
                baseFlowService.setStepParameter(
                    "NAH_SETUP_ONT_PERMISSION_DENIED",
                    Gson().toJson(
                        OntSerialNumberViewState(
                            serialNumber = viewStateSubject.value.serialNumber,
                            selected = viewStateSubject.value.selected,
                            fifaDetails = viewStateSubject.value.fifaDetails
                        )
                    )
                )
            } else {
                baseFlowService.setStepParameter(
                    "TWH_SETUP_ONT_PERMISSION_DENIED",
                    Gson().toJson(
                        OntSerialNumberViewState(
                            serialNumber = viewStateSubject.value.serialNumber,
                            selected = viewStateSubject.value.selected,
                            fifaDetails = viewStateSubject.value.fifaDetails
                        )
                    )
                )
            }
        }
    }

    override fun handlePrimaryAction() {
        // The subscription is not stored, so each tap makes a fresh permission request and its own
        // callback.
        permissionService.request(PermissionService.PermissionType.CAMERA).subscribe(::onCameraPermissionResult)
    }

    override fun handleSecondaryAction() {
        // If the link is empty, the action does nothing, not even tracking.
        if (parentTemplate.secondaryActionLink.isNotEmpty()) {
            if (parentTemplate.secondaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty()) {
                analyticsService.trackNamedActionOnPage(
                    parentTemplate.secondaryActionTracking,
                    parentTemplate.pageTracking
                )
            }

            baseFlowService.setStepParameter(
                parentTemplate.secondaryActionLink,
                Gson().toJson(
                    OntSerialNumberViewState(
                        serialNumber = viewStateSubject.value.serialNumber,
                        selected = viewStateSubject.value.selected,
                        fifaDetails = viewStateSubject.value.fifaDetails
                    )
                )
            )
        }
    }

}
