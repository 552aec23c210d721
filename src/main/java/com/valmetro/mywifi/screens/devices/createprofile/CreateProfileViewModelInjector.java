/*
 * Static setters that store each dependency in one field of a CreateProfileViewModel, by plain
 * assignment with no null check or return value. The fields are all distinct, so the calls can be
 * made in any order. A second call to one method replaces the earlier value.
 */
package com.valmetro.mywifi.screens.devices.createprofile;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;

/**
 * View model dependency injector.
 */
public final class CreateProfileViewModelInjector {
  public static void injectAnalyticsService(CreateProfileViewModel viewModel,
      AnalyticsService analyticsService) {
    viewModel.analyticsService = analyticsService;
  }

  public static void injectBffApiProvider(CreateProfileViewModel viewModel,
      BffApiProvider bffApiProvider) {
    viewModel.bffApiProvider = bffApiProvider;
  }

  /**
   * Several data sources sit side by side here: BffApiProvider, DeviceGroupsApiService and
   * DeviceProfileApiService from the rest package, plus the DeviceGroupsService, each in its own
   * field.
   */
  public static void injectDeviceGroupsApiService(CreateProfileViewModel viewModel,
      DeviceGroupsApiService deviceGroupsApiService) {
    viewModel.deviceGroupsApiService = deviceGroupsApiService;
  }

  public static void injectDeviceGroupsService(CreateProfileViewModel viewModel,
      DeviceGroupsService deviceGroupsService) {
    viewModel.deviceGroupsService = deviceGroupsService;
  }

  public static void injectDeviceProfileApiService(CreateProfileViewModel viewModel,
      DeviceProfileApiService deviceProfileApiService) {
    viewModel.deviceProfileApiService = deviceProfileApiService;
  }

  public static void injectNavigationService(CreateProfileViewModel viewModel,
      NavigationService navigationService) {
    viewModel.navigationService = navigationService;
  }

  /**
   * Of the injectors in this document, only this one supplies a TimeZoneService.
   */
  public static void injectTimeZoneService(CreateProfileViewModel viewModel,
      TimeZoneService timeZoneService) {
    viewModel.timeZoneService = timeZoneService;
  }
}
