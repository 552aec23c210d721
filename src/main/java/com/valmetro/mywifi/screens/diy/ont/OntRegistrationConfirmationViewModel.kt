/*
 * Drives an ONT registration confirmation step in the setup flow. On creation it injects its
 * services, tracks the page and subscribes to language changes; each distinct language reloads
 * content from the vault service, plus the template's JSON parameter, into a BehaviorSubject view
 * state. The primary action reads the serial number and the selected location from that state and
 * calls the ONT service on an IO coroutine, emitting a success or failure dialog. The edit actions
 * serialize the current state back into a step parameter, picking NAH or TWH keys and analytics
 * from the design template reference id.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.OntRegistrationRequest
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel
import com.valmetro.mywifi.service.OntService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OntRegistrationConfirmationViewModel(
    private val parentTemplate : ParentTemplate
):BaseSetupParentViewModel<OntRegistrationConfirmationViewState>(parentTemplate){
    @Inject
    lateinit var ontService:OntService
    /**
     * Seeded with a default state, so reads of value before the content loads see the default
     * fields instead of nothing.
     */
    override val viewStateSubject:BehaviorSubject<OntRegistrationConfirmationViewState> = BehaviorSubject.createDefault(OntRegistrationConfirmationViewState())
    init {
        // Injection fills ontService, which register needs, so it has to run before any action can
        // be handled.
        MyWifiApp.appComponent.inject(this)
        if (parentTemplate.pageTracking.isNotEmpty())
            analyticsService.trackPageName(parentTemplate.pageTracking)
        // Reload the screen content whenever the language changes
        addDisposables(languageChangeService.languageObservable.distinctUntilChanged().subscribe {
            getDetail(parentTemplate)
        })
    }

    /**
     * Runs both vault lookups on the IO dispatcher; the state is updated only when the custom code
     * template is found, and a missing parent template leaves the button and description texts as
     * empty strings.
     */
    private fun getDetail(parentTemplate : ParentTemplate)=GlobalScope.launch(Dispatchers.IO) {
        val pTemplate = vaultService.getParentTemplate(parentTemplate.id)
        val vaultTemplate = vaultService.getCustomCodeTemplate(parentTemplate.designTemplateReferenceId)
        vaultTemplate?.let {
            // The serial number, selection and address details come from this template's own
            // parameter JSON, not from the vault, using the same OntRegistrationModel shape that
            // the edit actions write.
            val ontRegistrationModel = Gson().fromJson(parentTemplate.parameter,OntRegistrationModel::class.java)
            // Each field is replaced through copy, so fields not listed here, such as inProgress,
            // keep their current values.
            viewStateSubject.onNext{ copy(
                title = it.title?.trim()?:"",
                subTitle = it.desciption?.trim()?:"",
                fifaDetails = ontRegistrationModel.fifaDetails,
                selected = ontRegistrationModel.selected,
                serialNumber = ontRegistrationModel.serialNumber,
                primaryButton = pTemplate?.primaryAction?:"",
                secondaryButton = pTemplate?.secondaryAction?:"",
                description = pTemplate?.bottomDescription?:"")
            }
        }
    }

    override fun handlePrimaryAction() {
        // The Kotlin `and` evaluates both sides without short-circuiting; the action is tracked
        // only when both tracking strings are non-empty.
        if ((parentTemplate.primaryActionTracking.isNotEmpty())and(parentTemplate.pageTracking.isNotEmpty())) {
            analyticsService.trackNamedActionOnPage(
                parentTemplate.primaryActionTracking,
                parentTemplate.pageTracking
            )
        }
        // With no selected location, no request is built and the tap does nothing beyond the
        // optional tracking.
        viewStateSubject.value.selected?.let { selected ->
            register(authPreferencesService.customerId, OntRegistrationRequest(
                viewStateSubject.value.serialNumber,
                selected.option82.orEmpty(),
                selected.locationId.orEmpty(),
                selected.accessPortInterfaceType.orEmpty())
            )
        }
    }
    /**
     * inProgress is set before the network call and cleared on both paths; on success the dialog
     * is emitted before inProgress is cleared, and on failure it is emitted after.
     */
    fun register(customerId:String,request: OntRegistrationRequest)=GlobalScope.launch(Dispatchers.IO){
        try {
            viewStateSubject.onNext { copy(inProgress = true) }
            ontService.ontRegistration(customerId, request)
            dialogs.onNext(OntIndexPair(R.string.success, R.string.msg_ont_fire_terminal_registered))
            viewStateSubject.onNext { copy(inProgress = false) }
        }
        catch (e:Exception){
            // Any exception thrown by the call is recorded to Crashlytics, then the failure dialog
            // is shown instead of being rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateSubject.onNext { copy(inProgress = false) }
            dialogs.onNext(OntScreen())
        }
    }
    fun onEditAddressClick(){
        // Nothing happens, not even tracking, when there are no address details to hand back.
        if (viewStateSubject.value.fifaDetails.isNotEmpty()){
            // Only this exact id selects the NAH event and step key; any other id, including an
            // empty one, falls through to TWH.
            if (parentTemplate.designTemplateReferenceId=="NAH_SETUP_ONT_CONFIRM_REGISTRATION_CONTENT"){
                if (parentTemplate.pageTracking.isNotEmpty())
                    analyticsService.trackActionOnPage(AnalyticsAction.SETUP_NAH_ONT_REGISTRATION_EDIT_ADDRESS_CLICK_EVENT, parentTemplate.pageTracking)
                // Stores the current serial number, selection and address details under the
                // address-selection step so that step can restore them.
                baseFlowService.setStepParameter("NAH_SETUP_ONT_SELECT_ADDRESS",
                    Gson().toJson(OntRegistrationModel(
                        viewStateSubject.value.serialNumber,
                        viewStateSubject.value.selected,
                        viewStateSubject.value.fifaDetails
                    )))
            }
            else{
                if (parentTemplate.pageTracking.isNotEmpty())
                    analyticsService.trackActionOnPage(AnalyticsAction.SETUP_TWH_ONT_REGISTRATION_EDIT_ADDRESS_CLICK_EVENT, parentTemplate.pageTracking)
                baseFlowService.setStepParameter("TWH_SETUP_ONT_SELECT_ADDRESS",
                    Gson().toJson(OntRegistrationModel(
                        viewStateSubject.value.serialNumber,
                        viewStateSubject.value.selected,
                        viewStateSubject.value.fifaDetails
                    )))
            }

        }
    }

    fun onSuccessDialogOkClick(){
        if (parentTemplate.designTemplateReferenceId=="NAH_SETUP_ONT_CONFIRM_REGISTRATION_CONTENT"){
            if (parentTemplate.pageTracking.isNotEmpty())
                analyticsService.trackActionOnPage(AnalyticsAction.SETUP_NAH_ONT_REGISTRATION_SUCCESS_DIALOG_OK_CLICK_EVENT, parentTemplate.pageTracking)
        }
        else{
            if (parentTemplate.pageTracking.isNotEmpty())
                analyticsService.trackActionOnPage(AnalyticsAction.SETUP_TWH_ONT_REGISTRATION_SUCCESS_DIALOG_OK_CLICK_EVENT, parentTemplate.pageTracking)
        }
        // Navigation is skipped when no primary link is configured; the tracking above still runs.
        if (parentTemplate.primaryActionLink.isNotEmpty())
        baseFlowService.goToStep(parentTemplate.primaryActionLink)
    }
    fun onFailureDialogCancelClick(){
        if (parentTemplate.designTemplateReferenceId=="NAH_SETUP_ONT_CONFIRM_REGISTRATION_CONTENT"){
            if (parentTemplate.pageTracking.isNotEmpty())
                analyticsService.trackActionOnPage(AnalyticsAction.SETUP_NAH_ONT_REGISTRATION_FAILURE_DIALOG_CANCEL_CLICK_EVENT, parentTemplate.pageTracking)
        }
        else{
            if (parentTemplate.pageTracking.isNotEmpty())
                analyticsService.trackActionOnPage(AnalyticsAction.SETUP_TWH_ONT_REGISTRATION_FAILURE_DIALOG_CANCEL_CLICK_EVENT, parentTemplate.pageTracking)
        }
        super.dismissCallBackState()
    }

    /**
     * Unlike onEditAddressClick, this writes the step parameter even when the address details are
     * empty.
     */
    fun onEditSerialNumberClick() {
        if (parentTemplate.designTemplateReferenceId=="NAH_SETUP_ONT_CONFIRM_REGISTRATION_CONTENT"){
            if (parentTemplate.pageTracking.isNotEmpty())
                analyticsService.trackActionOnPage(AnalyticsAction.SETUP_NAH_ONT_REGISTRATION_EDIT_SERIALNUMBER_CLICK_EVENT, parentTemplate.pageTracking)
            baseFlowService.setStepParameter("NAH_SETUP_ONT_REGISTER", Gson().toJson(
                OntRegistrationModel(
                    viewStateSubject.value.serialNumber,
                    viewStateSubject.value.selected,
                    viewStateSubject.value.fifaDetails
                )))
        }
        else{
            if (parentTemplate.pageTracking.isNotEmpty())
                analyticsService.trackActionOnPage(AnalyticsAction.SETUP_TWH_ONT_REGISTRATION_EDIT_SERIALNUMBER_CLICK_EVENT, parentTemplate.pageTracking)
            baseFlowService.setStepParameter("TWH_SETUP_ONT_REGISTER", Gson().toJson(
                OntRegistrationModel(
                    viewStateSubject.value.serialNumber,
                    viewStateSubject.value.selected,
                    viewStateSubject.value.fifaDetails
                )))
        }
    }
}
