/*
 * Wires eight services into a NetworkSecurityViewModel: analytics, device list, language change,
 * link provider, navigation, network security, resource strings and vault. Each static method does
 * one field assignment on the instance passed in and shares no state, so calls may come in any
 * order and repeating a call replaces the field.
 */
package com.valmetro.mywifi.screens.network.security;

import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * Injector for the network security screen.
 */
public final class NetworkSecurityInjector {

  public static void injectAnalytics(NetworkSecurityViewModel instance, AnalyticsService analytics) {
    instance.analyticsService = analytics;
  }

  public static void injectDeviceList(NetworkSecurityViewModel instance, DeviceListService deviceList) {
    instance.deviceListService = deviceList;
  }

  public static void injectLanguageChange(NetworkSecurityViewModel instance,
      LanguageChangeService languageChange) {
    instance.languageChangeService = languageChange;
  }

  public static void injectLinkProvider(NetworkSecurityViewModel instance, LinkProviderService linkProvider) {
    instance.linkProviderService = linkProvider;
  }

  public static void injectNavigation(NetworkSecurityViewModel instance, NavigationService navigation) {
    instance.navigationService = navigation;
  }

  public static void injectNetworkSecurity(NetworkSecurityViewModel instance,
      NetworkSecurityService networkSecurity) {
    instance.networkSecurityService = networkSecurity;
  }

  public static void injectResource(NetworkSecurityViewModel instance, ResourceStrings resource) {
    // The ResourceStrings argument is stored in the field named stringService, so code in the view
    // model reads it under that name.
    instance.stringService = resource;
  }

  public static void injectVault(NetworkSecurityViewModel instance, VaultService vault) {
    // As with every setter here, a null argument is stored unchanged.
    instance.vaultService = vault;
  }
}
