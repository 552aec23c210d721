/*
 * Assigns eight services to a BaseSetupParentViewModel of any type argument, with one static
 * setter for each field. Each setter writes its argument directly into the given instance. The
 * setters write different fields and can run in any order.
 */
package com.valmetro.mywifi.screens.diy;

import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.UserSession;

/**
 * Static methods cannot use the class's BVS parameter, so each setter declares its own BVS, which
 * is inferred from the argument's type at the call site.
 */
public final class BaseSetupParentViewModelInjector<BVS> {
    public static <BVS> void setAnalytics(BaseSetupParentViewModel<BVS> instance,
            AnalyticsService service) {
        instance.analyticsService=service;
    }

    public static <BVS> void setUserSession(BaseSetupParentViewModel<BVS> instance,
            UserSession service) {
        // UserSession goes into authPreferencesService, as in the device list injectors.
        instance.authPreferencesService=service;
    }

    /**
     * BaseSetupFlowService is stored under baseFlowService, a field name unlike the service's.
     */
    public static <BVS> void setBaseSetupFlow(BaseSetupParentViewModel<BVS> instance,
            BaseSetupFlowService service) {
        instance.baseFlowService=service;
    }

    public static <BVS> void setCustomerSummaries(BaseSetupParentViewModel<BVS> instance,
            CustomerSummariesService service) {
        instance.customerSummariesService=service;
    }

    public static <BVS> void setLanguageChange(BaseSetupParentViewModel<BVS> instance,
            LanguageChangeService service) {
        instance.languageChangeService=service;
    }

    /**
     * Takes a LinkProviderService despite the name.
     */
    public static <BVS> void setPlatformService(BaseSetupParentViewModel<BVS> instance,
            LinkProviderService service) {
        instance.linkProviderService=service;
    }

    public static <BVS> void setNavigation(BaseSetupParentViewModel<BVS> instance,
            NavigationService service) {
        instance.navigationService=service;
    }

    public static <BVS> void setVault(BaseSetupParentViewModel<BVS> instance,
            VaultService service) {
        instance.vaultService=service;
    }
}
