/*
 * Wires six services into a RecommendationDetailViewModel, with one static setter for each field,
 * and each setter writes its argument straight into a field of the given instance. Each setter
 * writes a different field, so the setters can be called in any order. The fields must be visible
 * from this package, which means they cannot be private, or these assignments would not compile.
 */
package com.valmetro.mywifi.screens.devices.details.recommendation;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class RecommendationDetailViewModelInjector {
    public static void setAnalytics(RecommendationDetailViewModel instance, AnalyticsService service) {
        instance.analyticsService=service;
    }

    public static void setDeviceInformation(RecommendationDetailViewModel instance, DeviceInformationService service) {
        instance.deviceInformationService=service;
    }

    public static void setLanguageChange(RecommendationDetailViewModel instance, LanguageChangeService service) {
        instance.languageChangeService=service;
    }

    /**
     * Despite its name, this setter takes a LinkProviderService and fills linkProviderService, not
     * a general platform field.
     */
    public static void setPlatformService(RecommendationDetailViewModel instance,
            LinkProviderService service) {
        instance.linkProviderService=service;
    }

    public static void setNavigation(RecommendationDetailViewModel instance, NavigationService service) {
        instance.navigationService=service;
    }

    public static void setVault(RecommendationDetailViewModel instance, VaultService service) {
        instance.vaultService=service;
    }
}
