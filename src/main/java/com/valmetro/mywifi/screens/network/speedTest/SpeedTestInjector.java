/*
 * Fills sixteen service fields of a SpeedTestViewModel, covering analytics, network status, boost
 * preferences and status, device and customer data, database, modem, navigation, network,
 * recommendation, speed test, resource strings and vault. Each static method writes its argument
 * into one field of the instance passed in, with no shared state and no required order, and a
 * repeated call replaces the earlier value. injectModemStatus is the one method that does more
 * than assign, because it narrows its argument with a cast.
 */
package com.valmetro.mywifi.screens.network.speedTest;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * Only static methods live here. The assigned fields must stay non-private for these direct writes
 * to compile.
 */
public final class SpeedTestInjector {

  public static void injectAnalytics(SpeedTestViewModel instance, AnalyticsService analytics) {
    instance.analyticsService = analytics;
  }

  public static void injectBffNetworkStatus(SpeedTestViewModel instance,
      BffNetworkStatusService bffNetworkStatus) {
    instance.bffNetworkStatusService = bffNetworkStatus;
  }

  public static void injectBoostPreferences(SpeedTestViewModel instance,
      BoostPreferences boostPreferencesService) {
    // BoostPreferences is imported from the app.boost package rather than the service packages the
    // other dependencies come from, and it is stored in boostPreferencesService.
    instance.boostPreferencesService = boostPreferencesService;
  }

  public static void injectBoostStatus(SpeedTestViewModel instance, BoostStatusService boostStatus) {
    instance.boostStatusService = boostStatus;
  }

  public static void injectCcEnabledDevicesStatus(SpeedTestViewModel instance,
      CCEnabledDevicesStatusService ccEnabledDevicesStatus) {
    instance.ccEnabledDevicesStatusService = ccEnabledDevicesStatus;
  }

  public static void injectCustomerSummaries(SpeedTestViewModel instance,
      CustomerSummariesService customerSummaries) {
    instance.customerSummariesService = customerSummaries;
  }

  public static void injectDatabase(SpeedTestViewModel instance, DatabaseService database) {
    instance.databaseService = database;
  }

  public static void injectDeviceList(SpeedTestViewModel instance, DeviceListService deviceList) {
    instance.deviceListService = deviceList;
  }

  /**
   * Stores the modem status service, which is the ModemService instance.
   */
  public static void injectModemStatus(SpeedTestViewModel instance, ModemStatusService modem) {
    // The cast throws ClassCastException at injection time if the supplied ModemStatusService is
    // not a ModemService. A null argument passes the cast and is stored as null.
    instance.modemService = (ModemService) modem;
  }

  public static void injectNavigation(SpeedTestViewModel instance, NavigationService navigation) {
    instance.navigationService = navigation;
  }

  public static void injectNetworkConnectivity(SpeedTestViewModel instance,
      NetworkConnectivityService networkConnectivity) {
    instance.networkConnectivityService = networkConnectivity;
  }

  public static void injectNetworkData(SpeedTestViewModel instance, NetworkDataService networkData) {
    instance.networkDataService = networkData;
  }

  public static void injectRecommendation(SpeedTestViewModel instance,
      RecommendationService recommendation) {
    instance.recommendationService = recommendation;
  }

  public static void injectSpeedTest(SpeedTestViewModel instance, SpeedTestService speedTest) {
    instance.speedTestService = speedTest;
  }

  public static void injectResource(SpeedTestViewModel instance, ResourceStrings resource) {
    // ResourceStrings is stored in the field stringService, so the view model reads resource text
    // under that name.
    instance.stringService = resource;
  }

  public static void injectVault(SpeedTestViewModel instance, VaultService vault) {
    // Like the other setters, this stores null unchanged, so a missing vault service shows up only
    // when the view model uses the field.
    instance.vaultService = vault;
  }
}
