/*
 * Sets the nine collaborator fields of a NotificationDetailsViewModel, one static method for each
 * field. Each method assigns its argument with no null check, so nulls are stored unchanged and
 * repeat calls overwrite. The methods share no state, so order does not matter. Two of them take
 * the same ResourceStrings type and write to different fields.
 */
package com.valmetro.mywifi.screens.notifications.details;

import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

public final class NotificationDetailsFieldInjector {
  public static void injectAnalyticsService(NotificationDetailsViewModel instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectBoostUpgradeService(NotificationDetailsViewModel instance,
      BoostUpgradeService boostUpgradeService) {
    instance.boostUpgradeService = boostUpgradeService;
  }

  /**
   * In this view model the DeepLinkHandler goes into a field named deepLinkHandler. The list view
   * model's injector uses a field named deepLinkService instead.
   */
  public static void injectCoreDependency(NotificationDetailsViewModel instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectLanguageChangeService(NotificationDetailsViewModel instance,
      LanguageChangeService languageChangeService) {
    instance.languageChangeService = languageChangeService;
  }

  public static void injectNavigationService(NotificationDetailsViewModel instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectNetworkRebootService(NotificationDetailsViewModel instance,
      NetworkRebootService networkRebootService) {
    instance.networkRebootService = networkRebootService;
  }

  public static void injectNotificationService(NotificationDetailsViewModel instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectPrimaryPlatformDependency(NotificationDetailsViewModel instance,
      ResourceStrings stringService) {
    instance.resourceStrings = stringService;
  }

  /**
   * This method and injectPrimaryPlatformDependency both accept ResourceStrings. Swapping the
   * arguments still compiles but puts each instance in the other field, so the caller must pair
   * each method with its intended instance.
   */
  public static void injectSecondaryPlatformDependency(NotificationDetailsViewModel instance,
      ResourceStrings secondaryStringService) {
    instance.secondaryResourceStrings = secondaryStringService;
  }
}
