/*
 * Static setters inject nine services into a NetworkBoostDetailsViewModel. Each method copies its
 * argument into exactly one field of the given instance, and the nine fields are distinct. None of
 * the setters reads state or validates input, so a null argument is stored as null, repeated calls
 * overwrite the field, and the calls may come in any order. Because the fields are written from
 * this class, they must stay accessible within the package.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

public final class NetworkBoostDetailsInjector {

    public static void setAnalyticsService(NetworkBoostDetailsViewModel instance,
            AnalyticsService service) {
        instance.analyticsService = service;
    }

    /**
     * Unlike the BoostV2 details injector, this one also supplies a BoostRebootService and a
     * NavigationService to its view model.
     */
    public static void setBoostRebootService(NetworkBoostDetailsViewModel instance,
            BoostRebootService service) {
        instance.boostRebootService = service;
    }

    public static void setBoostSignalStrengthService(NetworkBoostDetailsViewModel instance,
            BoostSignalStrengthService service) {
        instance.boostSignalStrengthService = service;
    }

    public static void setBoostStatusService(NetworkBoostDetailsViewModel instance,
            BoostStatusService service) {
        instance.boostStatusService = service;
    }

    /**
     * The DateTimeFormatHelper is stored as dateTimeProviderService, so search for that field name
     * rather than the type name.
     */
    public static void setDateTimeFormatHelper(NetworkBoostDetailsViewModel instance,
            DateTimeFormatHelper service) {
        instance.dateTimeProviderService = service;
    }

    public static void setLanguageChangeService(NetworkBoostDetailsViewModel instance,
            LanguageChangeService service) {
        instance.languageChangeService = service;
    }

    public static void setLinkProviderService(NetworkBoostDetailsViewModel instance,
            LinkProviderService service) {
        instance.linkProviderService = service;
    }

    public static void setNavigationService(NetworkBoostDetailsViewModel instance,
            NavigationService service) {
        instance.navigationService = service;
    }

    /**
     * ResourceStrings is kept in stringService. The same field name is used for it in the other
     * detail view models here.
     */
    public static void setResourceStrings(NetworkBoostDetailsViewModel instance,
            ResourceStrings service) {
        instance.stringService = service;
    }
}
