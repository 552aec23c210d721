/*
 * Injects fifteen collaborators into an IdleDeviceListViewModel, each through a static setter that
 * writes its argument directly into one field of the passed instance. Several setter names do not
 * match the field or type they handle, so when tracing a dependency go by the field each body
 * assigns, not by the method name. Every setter writes its own field, so order is free. Each
 * stored value is exactly the argument, null included.
 */
package com.valmetro.mywifi.screens.devices.idle;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import app.boost.AppPreferences;
import app.boost.UserSession;

public final class IdleDeviceListViewModelInjector {
    public static void setAnalytics(IdleDeviceListViewModel instance, AnalyticsService service) {
        instance.analyticsService=service;
    }

    /**
     * A UserSession goes into authPreferencesService, so search for that field name when tracing
     * where the session is used.
     */
    public static void setUserSession(IdleDeviceListViewModel instance, UserSession service) {
        instance.authPreferencesService=service;
    }

    /**
     * No other injector in this document sets a bffApiProvider field.
     */
    public static void setBffApiProvider(IdleDeviceListViewModel instance,
            BffApiProvider service) {
        instance.bffApiProvider=service;
    }

    public static void setBffDeviceStatus(IdleDeviceListViewModel instance,
            BffDeviceStatusService service) {
        instance.bffDeviceStatusService=service;
    }

    public static void setBffNetworkStatus(IdleDeviceListViewModel instance,
            BffNetworkStatusService service) {
        instance.bffNetworkStatusService=service;
    }

    /**
     * Takes a DateTimeFormatHelper and stores it in dateTimeProviderService, and the generic name
     * hides which type it handles.
     */
    public static void setPlatformService(IdleDeviceListViewModel instance,
            DateTimeFormatHelper service) {
        instance.dateTimeProviderService=service;
    }

    public static void setDeviceGroups(IdleDeviceListViewModel instance,
            DeviceGroupsService service) {
        instance.deviceGroupsService=service;
    }

    public static void setDeviceInformation(IdleDeviceListViewModel instance,
            DeviceInformationService service) {
        instance.deviceInformationService=service;
    }

    public static void setDeviceList(IdleDeviceListViewModel instance, DeviceListService service) {
        instance.deviceListService=service;
    }

    public static void setLanguageChange(IdleDeviceListViewModel instance,
            LanguageChangeService service) {
        instance.languageChangeService=service;
    }

    public static void setNavigation(IdleDeviceListViewModel instance, NavigationService service) {
        instance.navigationService=service;
    }

    public static void setRecommendation(IdleDeviceListViewModel instance,
            RecommendationService service) {
        instance.recommendationService=service;
    }

    /**
     * Despite the name, this stores a ResourceStrings into stringService, not a device service.
     */
    public static void setPlatformDeviceService(IdleDeviceListViewModel instance,
            ResourceStrings service) {
        instance.stringService=service;
    }

    public static void setTranslation(IdleDeviceListViewModel instance,
            TranslationService service) {
        instance.translationService=service;
    }

    /**
     * An AppPreferences value lands in featureFlagService here, whereas
     * DeviceListViewModelInjector puts the same type into userPreferencesService.
     */
    public static void setAppPreferences(IdleDeviceListViewModel instance, AppPreferences service) {
        instance.featureFlagService=service;
    }
}
