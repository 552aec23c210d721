/*
 * Runs one Boost V2 setup step: it loads the step's text, media and button labels into the view
 * state, and on the discovery step it refreshes device status every 30 seconds until a live device
 * or a time limit sends the flow to a success or failure step. Each language or connectivity
 * change reloads the content and restarts or stops polling. Status updates are acted on only after
 * doNextTask marks the screen as foreground, and cancelTask undoes that and stops both jobs. On
 * the success step, doNextTask waits 2 seconds and then moves on to one of two choice steps.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

open class BoostV2DiscoverySetupViewModel(private val parentTemplate: ParentTemplate, private val stepIndex: Int) :
    BaseSetupParentViewModel<BoostV2DiscoverySetupViewState>(parentTemplate) {

    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService

    @Inject
    lateinit var baseSetupFlowService: BaseSetupFlowService

    @Inject
    lateinit var connectivityService: NetworkConnectivityService

    /**
     * Each job is kept so that starting it again first cancels the running copy, and so that
     * cancelTask can stop it.
     */
    private var discoveryJob: Job? = null
    private var pushSuccessJob: Job? = null

    // Not in the foreground until its view is created (doNextTask), so no status is handled before.
    override val viewStateSubject: BehaviorSubject<BoostV2DiscoverySetupViewState> =
        BehaviorSubject.createDefault(BoostV2DiscoverySetupViewState(isInBackground = true))

    init {
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPageName(parentTemplate.pageTracking)
        // combineLatest emits only once both sources have a value, and distinctUntilChanged drops
        // repeated pairs. skip(1) ignores the first status emission this subscription receives.
        addDisposables(
            Observables.combineLatest(languageChangeService.languageObservable, connectivityService.networkStateObservable)
                .distinctUntilChanged().subscribe { onLanguageChanged() },
            ccEnabledDevicesStatusService.statusDataSubject.skip(1).subscribe { onDevicesStatusChanged(it) }
        )
    }

    /**
     * Status is handled only on the discovery step, and only while the screen is in the
     * foreground.
     */
    private fun onDevicesStatusChanged(it: CCEnabledDevicesStatusData) {
        if (parentTemplate.id == "BOOSTV2_SETUP_STEP_6"
            && !viewStateSubject.value!!.isInBackground
        ) {
            handleDevicesStatus(it)
        }
    }

    /**
     * Success needs a non-empty device list and internet. Otherwise failure comes once totalTime
     * exceeds 240, and with 30 added per completed refresh that first happens at 270, after nine
     * refreshes.
     */
    private fun handleDevicesStatus(it: CCEnabledDevicesStatusData) {
        if (it.boostV2Devices.isNotEmpty() && viewStateSubject.value!!.isInternetAvailable) {
            // Only the first device is checked, and a null isAlive counts as not alive.
            if (it.boostV2Devices.get(0).isAlive == true
            ) {
                // The 2.4 GHz SSID is passed on to the success step, or an empty string if there
                // is no SSID map.
                val ssid = it.boostV2Devices.get(0).ssidMap?.ssid2G ?: ""
                // The step is left before the success step is recorded, so later refreshes
                // neither push the timer past the limit nor record the success again.
                cancelTask()
                baseSetupFlowService.setStepParameter("BOOSTV2_SETUP_STEP_7_Success", ssid)
            } else if (viewStateSubject.value!!.totalTime > 240) {
                // totalTime is reset before leaving, so a later run of the discovery step starts
                // counting from 0.
                viewStateSubject.value!!.totalTime = 0
                discoveryJob?.cancel()
                baseSetupFlowService.goToStep("BOOSTV2_SETUP_STEP_7_Failure")
            }
        } else if (viewStateSubject.value!!.totalTime > 240) {
            viewStateSubject.value!!.totalTime = 0
            discoveryJob?.cancel()
            baseSetupFlowService.goToStep("BOOSTV2_SETUP_STEP_7_Failure")
        }
    }

    /**
     * Both templates are fetched by id, but the state changes only if the basic template exists.
     * Missing fields become empty strings, and the online flag comes from the given connectivity
     * state.
     */
    private fun getDetail(template: ParentTemplate, state: NetworkConnectivityState):Job = GlobalScope.launch(Dispatchers.IO) {
        val vaultTemplate = vaultService.getParentTemplate(template.id)
        vaultService.getBasicTemplate(template.designTemplateReferenceId)?.let { basicTemplate ->
            viewStateSubject.onNext {
                copy(
                    title = basicTemplate.title?.trim() ?: "",
                    subTitle = basicTemplate.desciption?.trim() ?: "",
                    img = basicTemplate.image?.url() ?: "",
                    video = basicTemplate.video ?: "",
                    primaryButton = vaultTemplate?.primaryAction ?: "",
                    secondaryButton = vaultTemplate?.secondaryAction ?: "",
                    description = vaultTemplate?.bottomDescription ?: "",
                    isInternetAvailable = state == NetworkConnectivityState.ONLINE
                )
            }
        }
    }

    private fun pushSuccessScreen() {
        pushSuccessJob?.cancel()
        pushSuccessJob = GlobalScope.launch(Dispatchers.IO) {
            delay(TimeUnit.SECONDS.toMillis(2))
            // stepIndex 0 leads to ChoiceA, and any other index leads to ChoiceB.
            if (stepIndex == 0) {
                baseSetupFlowService.goToStep("BOOSTV2_SETUP_STEP_8_ChoiceA")
            } else {
                baseSetupFlowService.goToStep("BOOSTV2_SETUP_STEP_8_ChoiceB")
            }
        }
    }

    private fun runBoostV2DiscoveryProcess() {
        discoveryJob?.cancel()
        // The loop ends only when the job is cancelled. The 30-second delay runs after each
        // attempt, so the time between requests is the refresh time plus 30 seconds.
        discoveryJob = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                //REQUEST REFRESH OF DEVICES STATUS
                try {
                    ccEnabledDevicesStatusService.getRefreshJob().join()
                    // The counter is changed in place on the current state object, so no new state
                    // is emitted. A NetworkException skips the increment, so failed refreshes do
                    // not count toward the limit.
                    viewStateSubject.value!!.totalTime += 30
                } catch (e: NetworkException) {
                    Logger.log("Exception was caught while running boost discovery process")
                }
                delay(TimeUnit.SECONDS.toMillis(30))
            }
        }
    }

    override fun handlePrimaryAction() {
        // On these step ids the action leaves setup instead of using the parent's default
        // handling.
        if (parentTemplate.id == "TWH_SETUP_STEP_9") {
            navigationService.exitSetup()
        } else {
            super.handlePrimaryAction()
        }
    }

    override fun handleSecondaryAction() {
        if (parentTemplate.id == "TWH_SETUP_STEP_1") {
            navigationService.exitSetup()
        } else {
            super.handleSecondaryAction()
        }
    }

    fun cancelTask() {
        // Marking the state as background makes onDevicesStatusChanged ignore any status updates
        // that arrive after this.
        viewStateSubject.onNext { copy(isInBackground = true) }
        pushSuccessJob?.cancel()
        discoveryJob?.cancel()
    }

    fun doNextTask() {
        // The foreground flag is set before a job starts, so status from the discovery job is
        // handled.
        viewStateSubject.onNext { copy(isInBackground = false) }
        when (parentTemplate.id) {
            "BOOSTV2_SETUP_STEP_7_Success" -> {
                pushSuccessScreen()
            }
            "BOOSTV2_SETUP_STEP_6" -> {
                runBoostV2DiscoveryProcess()
            }
        }
    }

    open fun onLanguageChanged() {
        val state = connectivityService.networkStateObservable.value
        // The connectivity observable must already hold a value, or this throws.
        getDetail(parentTemplate, state!!)
        // Going online resets the elapsed count and restarts polling, and going offline stops
        // polling.
        if (connectivityService.networkStateObservable.value == NetworkConnectivityState.ONLINE) {
            viewStateSubject.value!!.totalTime = 0
            runBoostV2DiscoveryProcess()
        } else {
            discoveryJob?.cancel()
        }
    }
}
