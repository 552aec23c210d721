/*
 * Static setters that store each service in a field of a TemplateScheduleViewModel, with one plain
 * assignment per method and no null check. Each method writes a different field, so they can be
 * called in any order. Calling one again replaces the stored value.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * View model dependency injector.
 */
public final class TemplateScheduleViewModelInjector {
  public static void injectAnalyticsService(TemplateScheduleViewModel viewModel,
      AnalyticsService analyticsService) {
    viewModel.analyticsService = analyticsService;
  }

  /**
   * Despite the method name and the parameter name appStateService, this stores a
   * LinkProviderService in the linkProviderService field.
   */
  public static void injectPlatformService(TemplateScheduleViewModel viewModel,
      LinkProviderService appStateService) {
    viewModel.linkProviderService = appStateService;
  }

  public static void injectNavigationService(TemplateScheduleViewModel viewModel,
      NavigationService navigationService) {
    viewModel.navigationService = navigationService;
  }

  public static void injectNetworkConnectivityService(TemplateScheduleViewModel viewModel,
      NetworkConnectivityService networkConnectivityService) {
    viewModel.networkConnectivityService = networkConnectivityService;
  }

  public static void injectVaultService(TemplateScheduleViewModel viewModel,
      VaultService vaultService) {
    viewModel.vaultService = vaultService;
  }
}
