package com.valmetro.mywifi.screens.boost;

import app.boost.BoostPreferences;
import app.boost.UserSession;

import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostWelcomeViewModel}.
 *
 */
public final class BoostWelcomeViewModelInjector {
  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostWelcomeViewModel target, BoostStatusService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.boostStatusService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowService(BoostWelcomeViewModel target, BoostFlowService value) {
    target.boostFlowService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowServiceQC}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowServiceQC(BoostWelcomeViewModel target, BoostFlowServiceQC value) {
    target.boostFlowServiceQC = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.NavigationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectNavigationService(BoostWelcomeViewModel target, NavigationService value) {
    target.navigationService = value;
  }

  /**
   * Injected field for {@link app.boost.BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BoostWelcomeViewModel target, BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }

  /**
   * Injected field for {@link app.boost.UserSession}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectUserSession(BoostWelcomeViewModel target, UserSession value) {
    // The user session is stored in the field named boostSettingsService.
    target.boostSettingsService = value;
  }

  /**
   * Injected field for {@link LinkProviderService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectPlatformService(BoostWelcomeViewModel target, LinkProviderService value) {
    target.linkProviderService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.AnalyticsService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectAnalyticsService(BoostWelcomeViewModel target, AnalyticsService value) {
    target.analyticsService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.BoostStepScreenFactory}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStepScreenFactory(BoostWelcomeViewModel target, BoostStepScreenFactory value) {
    // The step screen factory is stored in the field named networkService.
    target.networkService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.BoostStepScreenFactory2}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStepScreenFactory2(BoostWelcomeViewModel target, BoostStepScreenFactory2 value) {
    // The second step screen factory is stored in the field named deviceInfoService.
    target.deviceInfoService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectWiFiConnectivityMonitor(BoostWelcomeViewModel target, WiFiConnectivityMonitor value) {
    // The connectivity monitor goes into wifiConnectivityService.
    target.wifiConnectivityService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.ModemStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectSessionService(BoostWelcomeViewModel target, ModemStatusService value) {
    // The method name says session service, but a ModemStatusService is stored in modemService.
    target.modemService = value;
  }

  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostDataSyncService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostDataSyncService(BoostWelcomeViewModel target,
      BoostDataSyncService value) {
    target.boostDataSyncService = value;
  }
}
