/*
 * Twenty static setters supply the dependencies of a DeviceDetailsViewModel, one field per method.
 * Each call writes its argument straight into the field with no null check and no return value. A
 * null argument is stored as is, and a repeat call replaces the earlier reference. No two methods
 * share a field, so the order of calls is free, but nothing in this class records whether every
 * setter has run. The services come from the app's service, platform, rest, boost and vault
 * packages and from app.boost.
 */
package com.valmetro.mywifi.screens.devices.details;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;
import app.boost.BoostPreferences;
import app.boost.UserSession;

/**
 * View model dependency injector.
 */
public final class DeviceDetailsViewModelInjector {
  public static void injectAnalyticsService(DeviceDetailsViewModel viewModel,
      AnalyticsService analyticsService) {
    viewModel.analyticsService = analyticsService;
  }

  /**
   * A UserSession from app.boost is stored in the field authPreferencesService, so the field name
   * does not match the type.
   */
  public static void injectAuthPreferencesService(DeviceDetailsViewModel viewModel,
      UserSession userSession) {
    viewModel.authPreferencesService = userSession;
  }

  public static void injectBffApiProvider(DeviceDetailsViewModel viewModel,
      BffApiProvider bffApiProvider) {
    viewModel.bffApiProvider = bffApiProvider;
  }

  public static void injectBffDeviceStatusService(DeviceDetailsViewModel viewModel,
      BffDeviceStatusService bffDeviceStatusService) {
    viewModel.bffDeviceStatusService = bffDeviceStatusService;
  }

  public static void injectBffNetworkStatusService(DeviceDetailsViewModel viewModel,
      BffNetworkStatusService bffNetworkStatusService) {
    viewModel.bffNetworkStatusService = bffNetworkStatusService;
  }

  /**
   * BoostPreferences ends up in settingsService here, whereas the overview tab injector puts a
   * ModemStatusService into its settingsService field. The same field name therefore holds
   * different types on the two view models.
   */
  public static void injectSettingsService(DeviceDetailsViewModel viewModel,
      BoostPreferences boostPreferences) {
    viewModel.settingsService = boostPreferences;
  }

  /**
   * BoostStatusService and BoostPreferences are separate dependencies, kept in boostStatusService
   * and settingsService respectively.
   */
  public static void injectBoostStatusService(DeviceDetailsViewModel viewModel,
      BoostStatusService boostStatusService) {
    viewModel.boostStatusService = boostStatusService;
  }

  public static void injectDataUsageService(DeviceDetailsViewModel viewModel,
      DataUsageService dataUsageService) {
    viewModel.dataUsageService = dataUsageService;
  }

  /**
   * The DateTimeFormatHelper goes into dateTimeProviderService, the same field name used by the
   * overview tab and view-all-schedules injectors.
   */
  public static void injectDateTimeProviderService(DeviceDetailsViewModel viewModel,
      DateTimeFormatHelper dateTimeFormatHelper) {
    viewModel.dateTimeProviderService = dateTimeFormatHelper;
  }

  public static void injectDeviceGroupsService(DeviceDetailsViewModel viewModel,
      DeviceGroupsService deviceGroupsService) {
    viewModel.deviceGroupsService = deviceGroupsService;
  }

  /**
   * DeviceInformationService and DeviceListService are different types, and each is kept in its
   * own field.
   */
  public static void injectDeviceInformationService(DeviceDetailsViewModel viewModel,
      DeviceInformationService deviceInformationService) {
    viewModel.deviceInformationService = deviceInformationService;
  }

  public static void injectDeviceListService(DeviceDetailsViewModel viewModel,
      DeviceListService deviceListService) {
    viewModel.deviceListService = deviceListService;
  }

  public static void injectLanguageChangeService(DeviceDetailsViewModel viewModel,
      LanguageChangeService languageChangeService) {
    viewModel.languageChangeService = languageChangeService;
  }

  public static void injectLinkProviderService(DeviceDetailsViewModel viewModel,
      LinkProviderService linkProviderService) {
    viewModel.linkProviderService = linkProviderService;
  }

  /**
   * The ModemService (the ModemStatusService under the name most screens inject) goes into a
   * field named modemService here, not settingsService.
   */
  public static void injectModemService(DeviceDetailsViewModel viewModel,
      ModemService modemStatusService) {
    // The parameter name modemStatusService differs from its ModemService type, and the reference
    // is stored as passed.
    viewModel.modemService = modemStatusService;
  }

  public static void injectNavigationService(DeviceDetailsViewModel viewModel,
      NavigationService navigationService) {
    viewModel.navigationService = navigationService;
  }

  public static void injectRecommendationService(DeviceDetailsViewModel viewModel,
      RecommendationService recommendationService) {
    viewModel.recommendationService = recommendationService;
  }

  /**
   * ResourceStrings is stored in stringService, the same field name the add-to-profile injector
   * uses.
   */
  public static void injectStringService(DeviceDetailsViewModel viewModel,
      ResourceStrings resourceStrings) {
    viewModel.stringService = resourceStrings;
  }

  public static void injectTranslationService(DeviceDetailsViewModel viewModel,
      TranslationService translationService) {
    viewModel.translationService = translationService;
  }

  /**
   * VaultService is injected here as in the schedule-create and template-schedule injectors, again
   * by a single assignment.
   */
  public static void injectVaultService(DeviceDetailsViewModel viewModel,
      VaultService vaultService) {
    viewModel.vaultService = vaultService;
  }
}
