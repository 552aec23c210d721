/*
 * Wires nineteen services into a DeviceListViewModel through static setters, each assigning its
 * argument to one field of the instance passed in. It covers everything
 * IdleDeviceListViewModelInjector supplies except the BffApiProvider. It adds BoostPreferences,
 * LinkProviderService, ModemService, ShareService and VaultService. Every setter writes its own
 * field, so calls may come in any order, and the value stored is the argument unchanged.
 */
package com.valmetro.mywifi.screens.devices.list;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;

public final class DeviceListViewModelInjector {
    public static void setAnalytics(DeviceListViewModel instance, AnalyticsService service) {
        instance.analyticsService=service;
    }

    /**
     * The UserSession is kept in authPreferencesService, as in the idle list injector.
     */
    public static void setUserSession(DeviceListViewModel instance, UserSession service) {
        instance.authPreferencesService=service;
    }

    public static void setBffDeviceStatus(DeviceListViewModel instance, BffDeviceStatusService service) {
        instance.bffDeviceStatusService=service;
    }

    public static void setBffNetworkStatus(DeviceListViewModel instance, BffNetworkStatusService service) {
        instance.bffNetworkStatusService=service;
    }

    /**
     * A BoostPreferences object is stored as appSettingsService, and this is the only injector in
     * the document that sets this type.
     */
    public static void setBoostPreferences(DeviceListViewModel instance, BoostPreferences service) {
        instance.appSettingsService=service;
    }

    /**
     * Named setPlatformService, yet it takes a DateTimeFormatHelper and writes
     * dateTimeProviderService.
     */
    public static void setPlatformService(DeviceListViewModel instance, DateTimeFormatHelper service) {
        instance.dateTimeProviderService=service;
    }

    public static void setDeviceGroups(DeviceListViewModel instance, DeviceGroupsService service) {
        instance.deviceGroupsService=service;
    }

    public static void setDeviceInformation(DeviceListViewModel instance, DeviceInformationService service) {
        instance.deviceInformationService=service;
    }

    public static void setDeviceList(DeviceListViewModel instance, DeviceListService service) {
        instance.deviceListService=service;
    }

    public static void setLanguageChange(DeviceListViewModel instance, LanguageChangeService service) {
        instance.languageChangeService=service;
    }

    /**
     * The LinkProviderService setter is called setLinkProvider here, while the recommendation,
     * troubleshoot and base setup injectors call it setPlatformService.
     */
    public static void setLinkProvider(DeviceListViewModel instance, LinkProviderService service) {
        instance.linkProviderService=service;
    }

    public static void setModem(DeviceListViewModel instance, ModemService service) {
        instance.modemService=service;
    }

    public static void setNavigation(DeviceListViewModel instance, NavigationService service) {
        instance.navigationService=service;
    }

    public static void setRecommendation(DeviceListViewModel instance,
            RecommendationService service) {
        instance.recommendationService=service;
    }

    /**
     * ShareService is set only here among these injectors.
     */
    public static void setShare(DeviceListViewModel instance, ShareService service) {
        instance.shareService=service;
    }

    /**
     * Stores ResourceStrings into stringService, despite a name that mentions a device service.
     */
    public static void setPlatformDeviceService(DeviceListViewModel instance,
            ResourceStrings service) {
        instance.stringService=service;
    }

    public static void setTranslation(DeviceListViewModel instance, TranslationService service) {
        instance.translationService=service;
    }

    /**
     * AppPreferences fills userPreferencesService here but featureFlagService in the idle list
     * view model, so the same type reaches differently named fields.
     */
    public static void setAppPreferences(DeviceListViewModel instance, AppPreferences service) {
        instance.userPreferencesService=service;
    }

    public static void setVault(DeviceListViewModel instance, VaultService service) {
        instance.vaultService=service;
    }
}
