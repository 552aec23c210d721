/*
 * Static setters that fill the service fields of a CreateOrEditScheduledViewModel, one field per
 * method. Each call assigns its argument as given, without null checks or copies, and a repeat
 * call replaces the earlier value. The fields written are all different, so call order does not
 * matter, but the class does not track which fields have been set. The view model's fields must be
 * visible from this package for these direct assignments to compile.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * View model dependency injector.
 */
public final class CreateOrEditScheduledViewModelInjector {
  public static void injectAnalyticsService(CreateOrEditScheduledViewModel viewModel,
      AnalyticsService analyticsService) {
    viewModel.analyticsService = analyticsService;
  }

  /**
   * The DateTimeFormatHelper goes into the field dateTimeProviderService, not a field named after
   * the helper type.
   */
  public static void injectDateTimeFormatHelper(CreateOrEditScheduledViewModel viewModel,
      DateTimeFormatHelper dateTimeFormatHelper) {
    viewModel.dateTimeProviderService = dateTimeFormatHelper;
  }

  public static void injectDeviceGroupsService(CreateOrEditScheduledViewModel viewModel,
      DeviceGroupsService deviceGroupsService) {
    viewModel.deviceGroupsService = deviceGroupsService;
  }

  /**
   * Besides the DeviceGroupsService, this view model also gets the DeviceProfileApiService from
   * the rest package, and each is kept in its own field.
   */
  public static void injectDeviceProfileApiService(CreateOrEditScheduledViewModel viewModel,
      DeviceProfileApiService deviceProfileApiService) {
    viewModel.deviceProfileApiService = deviceProfileApiService;
  }

  public static void injectLanguageChangeService(CreateOrEditScheduledViewModel viewModel,
      LanguageChangeService languageChangeService) {
    viewModel.languageChangeService = languageChangeService;
  }

  public static void injectLinkProviderService(CreateOrEditScheduledViewModel viewModel,
      LinkProviderService linkProviderService) {
    viewModel.linkProviderService = linkProviderService;
  }

  public static void injectNavigationService(CreateOrEditScheduledViewModel viewModel,
      NavigationService navigationService) {
    viewModel.navigationService = navigationService;
  }

  public static void injectNetworkConnectivityService(CreateOrEditScheduledViewModel viewModel,
      NetworkConnectivityService networkConnectivityService) {
    viewModel.networkConnectivityService = networkConnectivityService;
  }

  public static void injectTimeFormatChangeService(CreateOrEditScheduledViewModel viewModel,
      TimeFormatChangeService timeFormatChangeService) {
    viewModel.timeFormatChangeService = timeFormatChangeService;
  }

  /**
   * The VaultService goes into vaultService, and like the other setters this method does nothing
   * but the single assignment.
   */
  public static void injectVaultService(CreateOrEditScheduledViewModel viewModel,
      VaultService vaultService) {
    viewModel.vaultService = vaultService;
  }
}
