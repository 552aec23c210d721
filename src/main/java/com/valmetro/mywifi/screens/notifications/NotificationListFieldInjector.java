/*
 * Assigns the eight collaborators of a NotificationListViewModel, one static method for each
 * field. Every method is a single unchecked assignment, so null arguments are stored unchanged and
 * later calls replace earlier values. No state is shared between the methods, so they need no
 * particular order.
 */
package com.valmetro.mywifi.screens.notifications;

import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

public final class NotificationListFieldInjector {
  public static void injectAnalyticsService(NotificationListViewModel instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectBoostUpgradeService(NotificationListViewModel instance,
      BoostUpgradeService boostUpgradeService) {
    instance.boostUpgradeService = boostUpgradeService;
  }

  /**
   * A DeepLinkHandler argument is stored in a field named deepLinkService, not deepLinkHandler.
   * Search the view model for deepLinkService when tracing its use.
   */
  public static void injectCoreDependency(NotificationListViewModel instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkService = deepLinkHandler;
  }

  public static void injectLanguageChangeService(NotificationListViewModel instance,
      LanguageChangeService languageChangeService) {
    instance.languageChangeService = languageChangeService;
  }

  public static void injectNavigationService(NotificationListViewModel instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectNetworkRebootService(NotificationListViewModel instance,
      NetworkRebootService networkRebootService) {
    instance.networkRebootService = networkRebootService;
  }

  public static void injectNotificationService(NotificationListViewModel instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  /**
   * Despite the generic method name, the ResourceStrings argument is stored in stringService.
   */
  public static void injectPlatformDependency(NotificationListViewModel instance,
      ResourceStrings stringService) {
    instance.stringService = stringService;
  }
}
