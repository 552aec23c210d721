/*
 * Fills twelve service fields of a ModemSpeedDetailsViewModel: analytics, network status, customer
 * summaries, database, language change, links, modem status, navigation, connectivity, network
 * data, speed test and vault. Each static method is one assignment from its argument to a field of
 * the given instance. The methods read nothing and share no state, so they may run in any order,
 * and a second call to one of them replaces its field.
 */
package com.valmetro.mywifi.screens.network.speedTest;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * Injects dependencies into {@link ModemSpeedDetailsViewModel}.
 */
public final class ModemSpeedDetailsInjector {

  /**
   * The target fields are written directly, so they must stay reachable from this class. Making
   * any of them private would stop this file from compiling.
   */
  public static void injectAnalytics(ModemSpeedDetailsViewModel instance, AnalyticsService analytics) {
    instance.analyticsService = analytics;
  }

  public static void injectBffNetworkStatus(ModemSpeedDetailsViewModel instance,
      BffNetworkStatusService bffNetworkStatus) {
    instance.bffNetworkStatusService = bffNetworkStatus;
  }

  public static void injectCustomerSummaries(ModemSpeedDetailsViewModel instance,
      CustomerSummariesService customerSummaries) {
    instance.customerSummariesService = customerSummaries;
  }

  public static void injectDatabase(ModemSpeedDetailsViewModel instance, DatabaseService database) {
    instance.databaseService = database;
  }

  public static void injectLanguageChange(ModemSpeedDetailsViewModel instance,
      LanguageChangeService languageChange) {
    instance.languageChangeService = languageChange;
  }

  public static void injectLinkProvider(ModemSpeedDetailsViewModel instance, LinkProviderService linkProvider) {
    instance.linkProviderService = linkProvider;
  }

  /**
   * Stores the modem status service in the modemService field.
   */
  public static void injectModemStatus(ModemSpeedDetailsViewModel instance, ModemStatusService modem) {
    instance.modemService = modem;
  }

  public static void injectNavigation(ModemSpeedDetailsViewModel instance, NavigationService navigation) {
    instance.navigationService = navigation;
  }

  public static void injectNetworkConnectivity(ModemSpeedDetailsViewModel instance,
      NetworkConnectivityService networkConnectivity) {
    instance.networkConnectivityService = networkConnectivity;
  }

  public static void injectNetworkData(ModemSpeedDetailsViewModel instance, NetworkDataService networkData) {
    // Network data and network connectivity are separate fields, set by separate methods, so each
    // must be injected on its own.
    instance.networkDataService = networkData;
  }

  public static void injectSpeedTest(ModemSpeedDetailsViewModel instance, SpeedTestService speedTest) {
    instance.speedTestService = speedTest;
  }

  public static void injectVault(ModemSpeedDetailsViewModel instance, VaultService vault) {
    // No argument is checked here or in the other setters. Passing null leaves that field null for
    // the view model's later calls.
    instance.vaultService = vault;
  }
}
