/*
 * Loads the active product's data usage and the linked line's device traffic from the backend and
 * publishes both into one DataUsage state held by dataUsageSubject. Usage refreshes run through
 * refreshJob, which calls updateDataUsage and clears the loading field in its finally block, while
 * getDataTraffic launches its own IO coroutine. Two flag subjects, updateInProgress and
 * trafficInProgress, become true after a successful load. Later calls then skip fetching until
 * clearLoadingFlags or resetState sets the flags back to false. updateDataUsage also stores the
 * current plan name in bffNetworkStatusService.
 */
package com.valmetro.mywifi.service

import app.boost.UserSession
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.MeterInfo
import com.valmetro.mywifi.screens.overview.DataUsage
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

/**
 * @param bffNetworkStatusService network status service
 * @param dateTimeProviderService the date time util
 * @param vaultService vault service
 * @param bffApiProvider bff api util
 * @param customerSummariesService customer summaries info service
 * @param authPreferencesService auth preference service
 * @param linkProviderService link provider service
 * @param customTraceService trace service
 * @param mockResponseService mock response service
 */
class DataUsageService(
    private val bffNetworkStatusService: BffNetworkStatusService,
    private val dateTimeProviderService: DateTimeFormatHelper,
    private val vaultService: VaultService,
    private val bffApiProvider: BffApiProvider,
    private val customerSummariesService: CustomerSummariesService,
    private val authPreferencesService: UserSession,
    private val linkProviderService: LinkProviderService,
    private val customTraceService: PerformanceTracer,
    private val mockResponseService: FeatureFlags) {

    /**
     * Comparator for meter infos in data usage response object.
     */
    inner class EndDateComparator : Comparator<MeterInfo> {

        /**
         * The arguments are passed to compareValues in swapped order, so sorting gives descending
         * end dates. compareValues ranks null below any date, so meters whose endDt does not parse
         * sort last. Example: end dates in March, May and unparsable sort as May, March,
         * unparsable.
         */
        override fun compare(o: MeterInfo, o1: MeterInfo): Int {
            val date1 = dateTimeProviderService.parseLocalDateOrNull(o1.endDt)
            val date2 = dateTimeProviderService.parseLocalDateOrNull(o.endDt)
            return compareValues(date1, date2)
        }
    }

    /**
     * Observable to listen to data usage update events.
     */
    val dataUsageSubject = BehaviorSubject.createDefault(DataUsage())

    /**
     * Marker for data usage loading status.
     */
    private val updateInProgress = BehaviorSubject.createDefault(false)

    /**
     * Becomes true only after a traffic load succeeds, and then makes getDataTraffic skip its
     * fetch until clearLoadingFlags or resetState resets it.
     */
    private val trafficInProgress = BehaviorSubject.createDefault(false)

    // single job that refreshes the data usage
    private val refreshJob = SingleJobWrapper {
        // Only NetworkException is caught and logged here. Any other exception still runs the
        // finally block before it propagates.
        try {
            updateDataUsage()
        } catch (e : NetworkException) {
            Logger.e("Data usage api error $e")
        } finally {
            // Runs on success, on an early return and on failure, so the loading field is cleared
            // however updateDataUsage ends.
            dataUsageSubject.onNext {
                copy(loading = false)
            }
        }
    }

    /**
     * Local function for data usage updates.
     */
    private suspend fun updateDataUsage() {
        // updateInProgress is set true only after a successful publish, so a loaded state blocks
        // repeat fetches. An early return below leaves it false, so the next refresh tries again.
        if (updateInProgress.value != true && authPreferencesService.hasValidSession() &&
            linkProviderService.isLinked() && authPreferencesService.activeUserProduct.isNotEmpty()) {
            customTraceService.startTrace("GetDataUsage")
            val dataUsageResponse = bffNetworkStatusService.getDataUsages()
            val detailItem =
                dataUsageResponse?.internetUsageDetail?.filter {
                    it.instanceId == authPreferencesService.activeUserProduct
                }?.getOrNull(0)
            customTraceService.stopTrace("GetDataUsage")
            // Takes the first bill cycle and, through EndDateComparator, the meter with the latest
            // end date. When any link in this chain is missing, the method returns without
            // publishing or setting the flag.
            val lastPlan = detailItem?.billCycleUsageList?.getOrNull(0)?.meterInfoList?.sortedWith(EndDateComparator())?.firstOrNull() ?: return
            // Text that does not parse as a number becomes 0.0. For example, "12.5" gives 12.5,
            // while null or "abc" gives 0.0.
            val usageCurrent = lastPlan.totalUsedAmt?.toDoubleOrNull() ?: 0.0
            val usageMax = lastPlan.planInfo?.planIncludeAmt?.toDoubleOrNull() ?: 0.0
            val isUnlimited =
                lastPlan.planInfo?.addOnList?.let {
                    // Only the exact string "true" counts, so "TRUE" or "1" leaves the plan
                    // limited.
                    it.isNotEmpty() && it.any { a -> a.unlimitedInd == "true" }
                } ?: false

            // Saved on the shared network status service before the lookup below, which reads it
            // back as its key.
            bffNetworkStatusService.currentPlanName2 = lastPlan.planInfo?.planTxt ?: ""
            val internetPlanDetailForFalcon = vaultService.getInternetPlanDetailForFalcon(
                bffNetworkStatusService.currentPlanName2,
                customerSummariesService.isActualFalcon()
            )
            val friendlyName =
                if (internetPlanDetailForFalcon?.pricePlanName?.isNotEmpty() == true) {
                    internetPlanDetailForFalcon.planName
                } else {
                    bffNetworkStatusService.currentPlanName2
                }

            dataUsageSubject.onNext {
                copy(
                    usageTariff = bffNetworkStatusService.currentPlanName2,
                    friendlyTariff = friendlyName,
                    usageStart = dateTimeProviderService.parseLocalDateOrToday(lastPlan.startDt),
                    usageEnd = dateTimeProviderService.parseLocalDateOrToday(lastPlan.endDt),
                    usageCurrent = usageCurrent,
                    usageMax = usageMax,
                    isUnlimited = isUnlimited
                )
            }
            updateInProgress.onNext(true)
        }
    }

    /**
     * Clear data usage loading states.
     */
    fun clearLoadingFlags() {
        // Resets only the guards, so the next refresh and traffic calls fetch again while the
        // published usage stays as it is.
        this.updateInProgress.onNext(false)
        this.trafficInProgress.onNext(false)
    }

    /**
     * Reset the data usage state.
     */
    fun resetState() {
        // The refresh job is cancelled before the default DataUsage is emitted, and both guards
        // are then reset so new loads can start.
        refreshJob.cancelJob()
        dataUsageSubject.onNext(DataUsage())
        updateInProgress.onNext(false)
        trafficInProgress.onNext(false)
    }

    /**
     * Loads the device traffic for the linked access point.
     */
    fun getDataTraffic(): Job = GlobalScope.launch(Dispatchers.IO) {
        // Unlike updateDataUsage, this guard does not require an active user product.
        if (trafficInProgress.value != true && authPreferencesService.hasValidSession()
            && linkProviderService.isLinked()) {
            try {
                val accessPoint = bffApiProvider.getAccessPoint()

                val response = bffApiProvider.withBundle {
                    val lineId = accessPoint?.lineID ?: ""
                    // Assumes the profile subject currently holds a UserProfileData. The first
                    // user flagged actualProfile supplies the billing cycle start, or an empty
                    // string if there is none.
                    val actualUser = ( customerSummariesService.getProfileSubject().value as UserProfileData).userList.firstOrNull { it.actualProfile }
                    val billingCycleStartDate = actualUser?.billingCycleStartDate ?: ""
                    bffApi.getDeviceTraffic(
                        token, uuid, mockResponseService.buildEnvJson(), lineId,
                        billingCycleStartDate, dateTimeProviderService.formatEndDate(1)
                    )
                }

                dataUsageSubject.onNext {
                    copy(
                        traffic = response.traffic,
                        loadingTraffic = false
                    )
                }
                // Blocks further traffic fetches until the flags are cleared.
                trafficInProgress.onNext(true)

            } catch (e: NetworkException) {
                Logger.e(e)
                // Only NetworkException is handled, and it stops the traffic spinner while leaving
                // trafficInProgress false so a later call can retry.
                dataUsageSubject.onNext {
                    copy(loadingTraffic = false)
                }
            }
        }
    }

    /**
     * Public function to get data usage update.
     */
    fun getRefreshJob() = refreshJob.getOrStart()
}
