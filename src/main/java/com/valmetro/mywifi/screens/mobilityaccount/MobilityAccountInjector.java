/*
 * Static setters fill the service fields of a MobilityAccountViewModel from outside, one field per
 * method. Each writes the given reference straight into the view model with no null check, so a
 * null argument leaves the field null, and a second call replaces the earlier value. Because the
 * fields are assigned directly from this class, they must stay visible within this package and
 * must not be made private.
 */
package com.valmetro.mywifi.screens.mobilityaccount;

import app.boost.UserSession;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

public final class MobilityAccountInjector {

    public static void setAnalyticsService(MobilityAccountViewModel instance,
            AnalyticsService service) {
        instance.analyticsService = service;
    }

    /**
     * The setter name and the field name differ here: the UserSession is stored in
     * authPreferencesService.
     */
    public static void setAccountSession(MobilityAccountViewModel instance, UserSession service) {
        instance.authPreferencesService = service;
    }

    public static void setBffApiProvider(MobilityAccountViewModel instance,
            BffApiProvider service) {
        instance.bffApiProvider = service;
    }

    public static void setCustomerSummariesService(MobilityAccountViewModel instance,
            CustomerSummariesService service) {
        instance.customerSummariesService = service;
    }

    public static void setLinkProviderService(MobilityAccountViewModel instance,
            LinkProviderService service) {
        instance.linkProviderService = service;
    }

    public static void setNavigationService(MobilityAccountViewModel instance,
            NavigationService service) {
        instance.navigationService = service;
    }

    public static void setShareService(MobilityAccountViewModel instance,
            ShareService service) {
        instance.shareService = service;
    }

    /**
     * ResourceStrings is kept under the field name stringService, which is the name the view model
     * code must use.
     */
    public static void setResourceStrings(MobilityAccountViewModel instance,
            ResourceStrings service) {
        instance.stringService = service;
    }
}
