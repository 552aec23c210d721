/*
 * Fills thirteen service fields of a PlanSpeedDetailViewModel, and each static method assigns one
 * argument to one field of the given instance. Several target fields are named differently from
 * their parameters, so the field a service ends up in must be read from each method, not guessed
 * from the method name. The methods share no state and need no order, and a repeated call
 * overwrites the field.
 */
package com.valmetro.mywifi.screens.network.speedTest;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * Contains only static methods. The view model fields it writes must not be private, because they
 * are assigned directly.
 */
public final class PlanSpeedDetailInjector {

  public static void injectAnalytics(PlanSpeedDetailViewModel instance, AnalyticsService analytics) {
    instance.analyticsService = analytics;
  }

  public static void injectBffNetworkStatus(PlanSpeedDetailViewModel instance,
      BffNetworkStatusService bffNetworkStatus) {
    instance.bffNetworkStatusService = bffNetworkStatus;
  }

  public static void injectCustomerSummaries(PlanSpeedDetailViewModel instance,
      CustomerSummariesService customerSummaries) {
    instance.customerSummariesService = customerSummaries;
  }

  public static void injectDataUsage(PlanSpeedDetailViewModel instance, DataUsageService dataUsage) {
    instance.dataUsageService = dataUsage;
  }

  public static void injectDatabase(PlanSpeedDetailViewModel instance, DatabaseService database) {
    instance.databaseService = database;
  }

  public static void injectLanguageChange(PlanSpeedDetailViewModel instance,
      LanguageChangeService languageChange) {
    instance.languageChangeService = languageChange;
  }

  public static void injectLinkProvider(PlanSpeedDetailViewModel instance, LinkProviderService linkProvider) {
    instance.linkProviderService = linkProvider;
  }

  /**
   * Stores the modem status service in settingsService.
   */
  public static void injectModemStatus(PlanSpeedDetailViewModel instance, ModemStatusService modem) {
    instance.settingsService = modem;
  }

  public static void injectNavigation(PlanSpeedDetailViewModel instance, NavigationService navigation) {
    instance.navigationService = navigation;
  }

  public static void injectNetworkConnectivity(PlanSpeedDetailViewModel instance,
      NetworkConnectivityService networkConnectivity) {
    // The NetworkConnectivityService is stored in the field resourceService, so view model code
    // that uses connectivity reads it from that field.
    instance.resourceService = networkConnectivity;
  }

  public static void injectSpeedTest(PlanSpeedDetailViewModel instance, SpeedTestService speedTest) {
    instance.speedTestService = speedTest;
  }

  public static void injectResource(PlanSpeedDetailViewModel instance, ResourceStrings resource) {
    // ResourceStrings goes into stringService, which is a different field from the resourceService
    // set above.
    instance.stringService = resource;
  }

  public static void injectVault(PlanSpeedDetailViewModel instance, VaultService vault) {
    // No null checks are made, so whatever is passed, null included, is stored.
    instance.vaultService = vault;
  }
}
