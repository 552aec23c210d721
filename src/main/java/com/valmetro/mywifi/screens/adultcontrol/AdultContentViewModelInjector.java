package com.valmetro.mywifi.screens.adultcontrol;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link AdultContentViewModel}.
 *
 */
public final class AdultContentViewModelInjector {
    
    /**
     * Injected field for {@link com.valmetro.mywifi.service.DeviceGroupsService}.
     *
     * @param target the target parameter.
     * @param value the value.
     */
    public static void injectDeviceGroupsService(AdultContentViewModel target,
            DeviceGroupsService value) {
        // Each method only assigns a field and does no null check, so a null value is stored as
        // is.
        target.deviceGroupsService = value;
    }
    
    /**
     * Injected field for {@link com.valmetro.mywifi.service.NavigationService}.
     *
     * @param target the target parameter.
     * @param value the value.
     */
    public static void injectNavigationService(AdultContentViewModel target, NavigationService value) {
        target.navigationService = value;
    }
    
    /**
     * Injected field for {@link com.valmetro.mywifi.service.platform.AnalyticsService}.
     *
     * @param target the target parameter.
     * @param value the value.
     */
    public static void injectAnalyticsService(AdultContentViewModel target, AnalyticsService value) {
        target.analyticsService = value;
    }
    
    /**
     * Injected field for {@link com.valmetro.mywifi.service.platform.LinkProviderService}.
     *
     * @param target the target parameter.
     * @param value the value.
     */
    public static void injectPlatformService(AdultContentViewModel target, LinkProviderService value) {
        // The method name says platform service but the field set is the link provider service.
        target.linkProviderService = value;
    }
    
    /**
     * Injected field for {@link com.valmetro.mywifi.service.platform.LanguageChangeService}.
     *
     * @param target the target parameter.
     * @param value the value.
     */
    public static void injectLanguageChangeService(AdultContentViewModel target,
            LanguageChangeService value) {
        target.languageChangeService = value;
    }
}
