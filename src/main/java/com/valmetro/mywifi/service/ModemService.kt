package com.valmetro.mywifi.service

import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.UserSession
import com.valmetro.mywifi.service.platform.ResourceStrings

/**
 * The name under which most screens and services inject the modem status service: it is the
 * ModemStatusService itself, so one instance serves both names.
 */
class ModemService(
    userPreferencesService: AppPreferences,
    customerSummariesService: CustomerSummariesService,
    authPreferencesService: UserSession,
    bffNetworkStatusService: BffNetworkStatusService,
    boostPreferencesService: BoostPreferences,
    onBoardingService: LoadingStateStore,
    stringService: ResourceStrings,
) : ModemStatusService(
    userPreferencesService,
    customerSummariesService,
    authPreferencesService,
    bffNetworkStatusService,
    boostPreferencesService,
    onBoardingService,
    stringService,
)
