/*
 * Sets the analytics, navigation and three boost-related service fields of a
 * NetworkBoostRemoveViewModel, with one static method per field. Each method is a single
 * assignment on the instance passed in, so there is no shared state and no required call order.
 */
package com.valmetro.mywifi.screens.network.remove;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

/**
 * Holds only static methods and no fields of its own. The view model fields it writes must not be
 * private, because they are assigned directly from here.
 */
public final class NetworkBoostRemoveInjector {

  public static void injectAnalytics(NetworkBoostRemoveViewModel instance, AnalyticsService analytics) {
    instance.analyticsService = analytics;
  }

  public static void injectBoostRemove(NetworkBoostRemoveViewModel instance,
      BoostRemoveService boostRemove) {
    instance.boostRemoveService = boostRemove;
  }

  public static void injectBoostSignalStrength(NetworkBoostRemoveViewModel instance,
      BoostSignalStrengthService boostSignalStrength) {
    instance.boostSignalStrengthService = boostSignalStrength;
  }

  public static void injectBoostStatus(NetworkBoostRemoveViewModel instance,
      BoostStatusService boostStatus) {
    instance.boostStatusService = boostStatus;
  }

  public static void injectNavigation(NetworkBoostRemoveViewModel instance, NavigationService navigation) {
    instance.navigationService = navigation;
  }
}
