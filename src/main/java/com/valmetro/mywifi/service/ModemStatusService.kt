package com.valmetro.mywifi.service

import androidx.annotation.VisibleForTesting
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.UserSession
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.service.platform.ResourceStrings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.Pair

/**
 * ModemStatusService keeps the selected modem type, the onboarding progress and the boosted state,
 * and builds the modem label and halo drawable shown for the modem.
 */
open class ModemStatusService(
    private val userPreferencesService: AppPreferences,
    private val customerSummariesService: CustomerSummariesService,
    private val authPreferencesService: UserSession,
    private val bffNetworkStatusService: BffNetworkStatusService,
    private val boostPreferencesService: BoostPreferences,
    private val onBoardingService: LoadingStateStore,
    private val stringService: ResourceStrings,
) {

    private var selectedModemType = SelectedModemType.UNKNOWN
    val isOnBoardingInProgressData = BehaviorSubject.createDefault(false)
    val boostedData = BehaviorSubject.createDefault(false)

    init {
        Observable.combineLatest(
            customerSummariesService.getProfileSubject(),
            onBoardingService.loadingState,
            ModemStateCombiner<UserProfileData, Boolean, Pair<UserProfileData, Boolean>>()
        )
            .subscribe {
                // The welcome flag is recomputed whenever either the profile or the loading state
                // emits.
                val customerBillingAccountsSize = it.first.customerBillingAccountsSize
                isOnBoardingInProgressData.onNext(
                    shouldShowWelcome(customerBillingAccountsSize, it.second)
                )
            }
        Observable.combineLatest(
            boostPreferencesService.masterIsHubSubject,
            boostPreferencesService.installedNumberSubject,
            BoostCountCombiner<Boolean, Int, Pair<Boolean, Int>>()
        )
            .distinctUntilChanged()
            .subscribe { (isGroupActive, boostCount) ->
                updateBoostedData(
                    isGroupActive,
                    boostCount
                )
            }
    }

    internal class ModemStateCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        /**
         * The cast is unchecked. It holds only where R is the Pair of T1 and T2, as at both uses
         * in init.
         */
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1, t2: T2): R = (t1 to t2) as R
    }

    /**
     * Combines the group status and the installed boost count into a Pair.
     */
    internal class BoostCountCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1, t2: T2): R = (t1 to t2) as R
    }

    /**
     * Stored codes outside 1 to 3 map to UNKNOWN.
     */
    private fun Int.toSelectedModemType() = when (this) {
        1 -> SelectedModemType.RG_FIBRE
        2 -> SelectedModemType.T3200
        3 -> SelectedModemType.OLDER_MODEL
        else -> SelectedModemType.UNKNOWN
    }

    /**
     * Emits whether the network counts as boosted.
     * With an active group, the boost count should be more than 1.
     * Otherwise, the boost count should be more than 0.
     *
     * @param active The active status of the group.
     * @param boostCount The number of boosts installed.
     */
    @VisibleForTesting
    private fun updateBoostedData(active: Boolean, boostCount: Int) {
        // With an active group one installed boost is not enough: a count of 1 is boosted without
        // a group but not with one.
        val shouldBeBoosted = if (active) {
            boostCount > 1
        } else {
            boostCount > 0
        }
        boostedData.onNext(shouldBeBoosted)
    }

    /**
     * This verification is done to view welcome or onboarding screen.
     */
    @VisibleForTesting
    fun shouldShowWelcome(count: Int, onBoardingInstalled: Boolean) = count == 1
            && authPreferencesService.activeUserBan.isNotEmpty()
            && authPreferencesService.activeUserProduct.isEmpty()
            && !onBoardingInstalled


    /**
     * Determines if the given number is below a specified limit.
     * This function removes any non-digit characters from the input string,
     * takes the last 'count' digits, and compares them to the specified 'limit'.
     *
     * @param number The input string representing the number.
     * @param limit The exclusive upper bound for the last 'count' digits.
     * @param count The number of last digits to consider (default is 7).
     * @return True if the last 'count' digits are less than 'limit', otherwise false.
     */
    fun isNumberBelowLimit(number: String?, limit: Int, count: Int = 7): Boolean {
        // A null or empty number counts as not below the limit. A string with no digits, or with
        // more digits kept than an Int holds, makes toInt throw NumberFormatException.
        return if (number.isNullOrEmpty()) {
            false
        } else number.replace("[^0-9]".toRegex(), "")
            .takeLast(count)
            .toInt() < limit
    }

    /**
     * Determines the appropriate drawable resource for the halo indicator based on various network conditions.
     */
    fun getHaloDrawable(
        bffModemState: BffModemState,
        bffModemType: BffModemType,
        huaweiCDLs: Boolean,
        networkPerformanceState: NetworkPerformanceState
    ): Int {
        // The order of checks sets the priority. An unsupported type is always transparent, then
        // red beats yellow, and yellow beats green, so an online modem with a yellow performance
        // state shows yellow.
        return if (!bffModemType.isSupported) {
            R.drawable.ic_halo_transparent
        } else if (bffModemState == BffModemState.OFFLINE || networkPerformanceState == NetworkPerformanceState.RED) {
            R.drawable.ic_halo_red
        } else if (huaweiCDLs || networkPerformanceState == NetworkPerformanceState.YELLOW) {
            R.drawable.ic_halo_yellow
        } else if (bffModemState == BffModemState.ONLINE) {
            R.drawable.ic_halo_green
        } else {
            R.drawable.ic_halo_transparent
        }
    }

    /**
     * Only T3200, RG_FIBRE and NAH get a name filled into a placeholder, with a separate offline
     * wording. Every other type gets the plain modem string whatever its state.
     */
    fun getModemLabel(bffModemType: BffModemType, bffModemState: BffModemState): String =
        when (bffModemType) {
            BffModemType.T3200 -> {
                if (bffModemState == BffModemState.OFFLINE) {
                    stringService.getFormattedString(
                        R.string.modem_place_holder_offline,
                        stringService.getResourceString(R.string.modem_type)
                    )
                } else {
                    stringService.getFormattedString(
                        R.string.modem_place_holder,
                        stringService.getResourceString(R.string.modem_type)
                    )
                }
            }

            BffModemType.RG_FIBRE -> {
                if (bffModemState == BffModemState.OFFLINE) {
                    stringService.getFormattedString(
                        R.string.modem_place_holder_offline,
                        stringService.getResourceString(R.string.hub_modem_type)
                    )
                } else {
                    stringService.getFormattedString(
                        R.string.modem_place_holder,
                        stringService.getResourceString(R.string.hub_modem_type)
                    )
                }
            }

            BffModemType.NAH -> {
                if (bffModemState == BffModemState.OFFLINE) {
                    stringService.getFormattedString(
                        R.string.modem_place_holder_offline,
                        stringService.getResourceString(R.string.nah)
                    )
                } else {
                    stringService.getFormattedString(
                        R.string.modem_place_holder,
                        stringService.getResourceString(R.string.nah)
                    )
                }
            }

            else -> stringService.getResourceString(R.string.modem)
        }


    fun getSelectedModemType(): SelectedModemType {
        return userPreferencesService.hubOnBoardingModemType
            .toSelectedModemType()
    }

    val bffModemType: BffModemType
        get() {
            // The live network status wins whenever it names a modem type. The stored onboarding
            // choice is used only when that status is UNAVAILABLE. The cast throws if the subject
            // holds no value yet.
            return if ((bffNetworkStatusService.networkStatusSubject.value as NetworkStatusData).modemType != BffModemType.UNAVAILABLE) {
                (bffNetworkStatusService.networkStatusSubject.value as NetworkStatusData).modemType
            } else if (getSelectedModemType() != SelectedModemType.UNKNOWN) {
                // An older model, and any other known choice besides T3200 and RG_FIBRE, maps to
                // UNSUPPORTED, so the halo for it is transparent.
                when (getSelectedModemType()) {
                    SelectedModemType.T3200 -> BffModemType.T3200
                    SelectedModemType.RG_FIBRE -> BffModemType.RG_FIBRE
                    else -> BffModemType.UNSUPPORTED
                }
            } else {
                BffModemType.UNAVAILABLE
            }
        }

    /**
     * Before any emission the subject is empty, so this reads as false.
     */
    val isOnBoardingInProgress get() = isOnBoardingInProgressData.value ?: false
    fun setSelectedModemType(type: SelectedModemType) {
        // The in-memory field and the stored preference are set together. getSelectedModemType
        // reads only the stored value.
        selectedModemType = type
        userPreferencesService.hubOnBoardingModemType = type.value
    }

    /**
     * True only while onboarding is flagged in progress and the hub onboarding is not yet
     * installed.
     */
    fun shouldShowOnBoarding() = isOnBoardingInProgressData.value == true
            && !userPreferencesService.hubOnBoardingInstalled
}
