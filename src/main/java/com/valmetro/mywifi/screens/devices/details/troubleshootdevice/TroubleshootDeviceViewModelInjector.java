/*
 * Fills the eight service fields of a TroubleshootDeviceViewModel, with one static setter for each
 * field, and each setter assigns its argument directly to the given instance. Besides what the two
 * detail-screen injectors above supply, it also sets a RecommendationService and a
 * ResourceStrings. Every setter touches a separate field, so no call order is required. The view
 * model's fields must not be private, or these assignments would not compile.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.vault.VaultService;

public final class TroubleshootDeviceViewModelInjector {
    public static void setAnalytics(TroubleshootDeviceViewModel instance, AnalyticsService service) {
        instance.analyticsService=service;
    }

    public static void setDeviceInformation(TroubleshootDeviceViewModel instance,
            DeviceInformationService service) {
        instance.deviceInformationService=service;
    }

    public static void setLanguageChange(TroubleshootDeviceViewModel instance,
            LanguageChangeService service) {
        instance.languageChangeService=service;
    }

    /**
     * The name says platform service, but the value is a LinkProviderService and it lands in
     * linkProviderService.
     */
    public static void setPlatformService(TroubleshootDeviceViewModel instance,
            LinkProviderService service) {
        instance.linkProviderService=service;
    }

    public static void setNavigation(TroubleshootDeviceViewModel instance,
            NavigationService service) {
        instance.navigationService=service;
    }

    /**
     * Sets recommendationService, which the two detail-screen injectors above have no setter for.
     */
    public static void setRecommendation(TroubleshootDeviceViewModel instance,
            RecommendationService service) {
        instance.recommendationService=service;
    }

    /**
     * Stores a ResourceStrings into stringService.
     */
    public static void setStringService(TroubleshootDeviceViewModel instance,
            ResourceStrings service) {
        instance.stringService=service;
    }

    public static void setVault(TroubleshootDeviceViewModel instance, VaultService service) {
        instance.vaultService=service;
    }
}
