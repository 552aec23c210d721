/*
 * Static setters that each put one dependency into its own field of an AddToProfileViewModel. The
 * assignments are direct, without null checks. No two methods touch the same field, so they may
 * run in any order, and a repeated call overwrites the earlier value.
 */
package com.valmetro.mywifi.screens.devices.addtoprofile;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.rest.BffApiProvider;

/**
 * View model dependency injector.
 */
public final class AddToProfileViewModelInjector {
  public static void injectAnalyticsService(AddToProfileViewModel viewModel,
      AnalyticsService analyticsService) {
    viewModel.analyticsService = analyticsService;
  }

  /**
   * This view model gets the BffApiProvider from the rest package directly, alongside the
   * DeviceGroupsService, and each is kept in a separate field.
   */
  public static void injectBffApiProvider(AddToProfileViewModel viewModel,
      BffApiProvider bffApiProvider) {
    viewModel.bffApiProvider = bffApiProvider;
  }

  public static void injectDeviceGroupsService(AddToProfileViewModel viewModel,
      DeviceGroupsService deviceGroupsService) {
    viewModel.deviceGroupsService = deviceGroupsService;
  }

  public static void injectLanguageChangeService(AddToProfileViewModel viewModel,
      LanguageChangeService languageChangeService) {
    viewModel.languageChangeService = languageChangeService;
  }

  public static void injectNavigationService(AddToProfileViewModel viewModel,
      NavigationService navigationService) {
    viewModel.navigationService = navigationService;
  }

  public static void injectNetworkConnectivityService(AddToProfileViewModel viewModel,
      NetworkConnectivityService networkConnectivityService) {
    viewModel.networkConnectivityService = networkConnectivityService;
  }

  /**
   * The ResourceStrings instance is kept in the field stringService, and the method name follows
   * the field rather than the type.
   */
  public static void injectStringService(AddToProfileViewModel viewModel,
      ResourceStrings resourceStrings) {
    viewModel.stringService = resourceStrings;
  }
}
