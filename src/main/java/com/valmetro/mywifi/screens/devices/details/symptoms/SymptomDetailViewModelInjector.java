/*
 * Sets the six service fields of a SymptomDetailViewModel from outside the class, with each static
 * setter assigning its argument to one field of the passed instance. No setter reads another
 * field, so call order is free. A null argument is stored as given and leaves that field null.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class SymptomDetailViewModelInjector {
    public static void setAnalytics(SymptomDetailViewModel instance, AnalyticsService service) {
        instance.analyticsService=service;
    }

    public static void setDeviceInformation(SymptomDetailViewModel instance, DeviceInformationService service) {
        instance.deviceInformationService=service;
    }

    public static void setLanguageChange(SymptomDetailViewModel instance, LanguageChangeService service) {
        instance.languageChangeService=service;
    }

    /**
     * Other injectors here name the LinkProviderService setter setPlatformService, but this one
     * names it after its field.
     */
    public static void setLinkProviderService(SymptomDetailViewModel instance, LinkProviderService service) {
        instance.linkProviderService=service;
    }

    public static void setNavigation(SymptomDetailViewModel instance, NavigationService service) {
        instance.navigationService=service;
    }

    public static void setVault(SymptomDetailViewModel instance, VaultService service) {
        instance.vaultService=service;
    }
}
