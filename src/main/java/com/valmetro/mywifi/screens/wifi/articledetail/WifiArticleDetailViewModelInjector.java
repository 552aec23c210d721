/*
 * Static setters that fill the dependency fields of a WifiArticleDetailViewModel, one field per
 * method. Each method performs a plain reference assignment with no checks, so the methods can be
 * called in any order and a repeated call simply replaces the value. Several fields are named
 * differently from the types they hold, so a search by type name will not find them.
 */
package com.valmetro.mywifi.screens.wifi.articledetail;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;
import app.boost.UserSession;

public final class WifiArticleDetailViewModelInjector {
  public static void injectAnalyticsService(WifiArticleDetailViewModel target,
      AnalyticsService instance) {
    target.analyticsService = instance;
  }

  /**
   * The UserSession instance is stored in the field authPreferencesService, not in a field named
   * after its type.
   */
  public static void injectUserSession(WifiArticleDetailViewModel target, UserSession instance) {
    target.authPreferencesService = instance;
  }

  /**
   * The argument is a BffNetworkStatusService, and it is stored in bffNetworkStatusService.
   */
  public static void injectNetworkStatusService(WifiArticleDetailViewModel target,
      BffNetworkStatusService instance) {
    target.bffNetworkStatusService = instance;
  }

  /**
   * The Contentful API provider is kept in contentfulApiProvider.
   */
  public static void injectContentfulApiProvider(WifiArticleDetailViewModel target,
      ContentfulApiProvider instance) {
    target.contentfulApiProvider = instance;
  }

  public static void injectCustomerSummariesService(WifiArticleDetailViewModel target,
      CustomerSummariesService instance) {
    target.customerSummariesService = instance;
  }

  public static void injectDatabaseService(WifiArticleDetailViewModel target,
      DatabaseService instance) {
    target.databaseService = instance;
  }

  public static void injectLinkProviderService(WifiArticleDetailViewModel target,
      LinkProviderService instance) {
    target.linkProviderService = instance;
  }

  /**
   * ModemStatusService lands in the field modemService.
   */
  public static void injectModemStatusService(WifiArticleDetailViewModel target,
      ModemStatusService instance) {
    target.modemService = instance;
  }

  public static void injectNavigationService(WifiArticleDetailViewModel target,
      NavigationService instance) {
    target.navigationService = instance;
  }

  /**
   * The connectivity instance is held in networkConnectivityService.
   */
  public static void injectNetworkConnectivityService(WifiArticleDetailViewModel target,
      NetworkConnectivityService instance) {
    target.networkConnectivityService = instance;
  }

  /**
   * ResourceStrings is stored in the field stringService.
   */
  public static void injectResourceStrings(WifiArticleDetailViewModel target,
      ResourceStrings instance) {
    target.stringService = instance;
  }

  public static void injectVaultService(WifiArticleDetailViewModel target, VaultService instance) {
    target.vaultService = instance;
  }
}
