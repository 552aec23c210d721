/*
 * Static setters that place each service into one field of a DeviceProfileOverviewTabViewModel,
 * one method per field. Each method writes its argument straight into the field, with no null
 * check and no return value. Passing null leaves the field null, and a second call overwrites the
 * first. No two methods write the same field, so the calls can run in any order, but nothing here
 * checks that all of them have run.
 */
package com.valmetro.mywifi.screens.deviceGroups.overview;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;

/**
 * View model dependency injector.
 */
public final class DeviceProfileOverviewTabViewModelInjector {
  public static void injectAnalyticsService(DeviceProfileOverviewTabViewModel viewModel,
      AnalyticsService analyticsService) {
    viewModel.analyticsService = analyticsService;
  }

  public static void injectBffNetworkStatusService(DeviceProfileOverviewTabViewModel viewModel,
      BffNetworkStatusService bffNetworkStatusService) {
    viewModel.bffNetworkStatusService = bffNetworkStatusService;
  }

  /**
   * The DateTimeFormatHelper is stored in dateTimeProviderService, so the method and field names
   * differ from the type.
   */
  public static void injectDateTimeProviderService(DeviceProfileOverviewTabViewModel viewModel,
      DateTimeFormatHelper dateTimeFormatHelper) {
    viewModel.dateTimeProviderService = dateTimeFormatHelper;
  }

  public static void injectDeviceGroupsService(DeviceProfileOverviewTabViewModel viewModel,
      DeviceGroupsService deviceGroupsService) {
    viewModel.deviceGroupsService = deviceGroupsService;
  }

  public static void injectLanguageChangeService(DeviceProfileOverviewTabViewModel viewModel,
      LanguageChangeService languageChangeService) {
    viewModel.languageChangeService = languageChangeService;
  }

  /**
   * The ModemStatusService argument lands in the field named settingsService, so code that reads
   * settingsService on this view model gets the modem status service.
   */
  public static void injectSettingsService(DeviceProfileOverviewTabViewModel viewModel,
      ModemStatusService modemStatusService) {
    viewModel.settingsService = modemStatusService;
  }

  public static void injectNavigationService(DeviceProfileOverviewTabViewModel viewModel,
      NavigationService navigationService) {
    viewModel.navigationService = navigationService;
  }

  public static void injectTimeFormatChangeService(DeviceProfileOverviewTabViewModel viewModel,
      TimeFormatChangeService timeFormatChangeService) {
    viewModel.timeFormatChangeService = timeFormatChangeService;
  }
}
