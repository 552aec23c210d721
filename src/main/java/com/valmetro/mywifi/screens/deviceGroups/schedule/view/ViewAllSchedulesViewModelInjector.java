/*
 * Static setters that fill the service fields of a ViewAllSchedulesViewModel, one field per
 * method. Each assigns its argument directly with no null check, so null is stored as given and a
 * later call overwrites an earlier one. Every method writes a distinct field, which leaves the
 * order of calls free.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.view;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;

/**
 * View model dependency injector.
 */
public final class ViewAllSchedulesViewModelInjector {
  public static void injectAnalyticsService(ViewAllSchedulesViewModel viewModel,
      AnalyticsService analyticsService) {
    viewModel.analyticsService = analyticsService;
  }

  /**
   * Stores the DateTimeFormatHelper in the field dateTimeProviderService, whose name differs from
   * the type.
   */
  public static void injectDateTimeProviderService(ViewAllSchedulesViewModel viewModel,
      DateTimeFormatHelper dateTimeFormatHelper) {
    viewModel.dateTimeProviderService = dateTimeFormatHelper;
  }

  public static void injectDeviceGroupsService(ViewAllSchedulesViewModel viewModel,
      DeviceGroupsService deviceGroupsService) {
    viewModel.deviceGroupsService = deviceGroupsService;
  }

  public static void injectLanguageChangeService(ViewAllSchedulesViewModel viewModel,
      LanguageChangeService languageChangeService) {
    viewModel.languageChangeService = languageChangeService;
  }

  /**
   * The LinkProviderService is stored in a field named appStateService on this view model, while
   * the schedule-create view model keeps the same service type in linkProviderService.
   */
  public static void injectAppStateService(ViewAllSchedulesViewModel viewModel,
      LinkProviderService appStateService) {
    viewModel.appStateService = appStateService;
  }

  public static void injectNavigationService(ViewAllSchedulesViewModel viewModel,
      NavigationService navigationService) {
    viewModel.navigationService = navigationService;
  }

  public static void injectNetworkConnectivityService(ViewAllSchedulesViewModel viewModel,
      NetworkConnectivityService networkConnectivityService) {
    viewModel.networkConnectivityService = networkConnectivityService;
  }

  /**
   * TimeFormatChangeService is injected here alongside LanguageChangeService and
   * DateTimeFormatHelper, as in the overview tab and schedule-create injectors.
   */
  public static void injectTimeFormatChangeService(ViewAllSchedulesViewModel viewModel,
      TimeFormatChangeService timeFormatChangeService) {
    viewModel.timeFormatChangeService = timeFormatChangeService;
  }
}
