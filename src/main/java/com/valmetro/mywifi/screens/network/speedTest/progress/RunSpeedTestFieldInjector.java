/*
 * Sets the five service fields of a RunSpeedTestViewModel, with one static method for each field.
 * Each method only assigns the reference it is given and does no null check. Passing null leaves
 * that field null, and calling a method again replaces the earlier value. The methods share no
 * state, so they can be called in any order.
 */
package com.valmetro.mywifi.screens.network.speedTest.progress;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

public final class RunSpeedTestFieldInjector {
  public static void injectAnalyticsService(RunSpeedTestViewModel instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectBffNetworkStatusService(RunSpeedTestViewModel instance,
      BffNetworkStatusService bffNetworkStatusService) {
    instance.bffNetworkStatusService = bffNetworkStatusService;
  }

  /**
   * The navigation service the results button goes back through, stored in navigator.
   */
  public static void injectExternalDependency(RunSpeedTestViewModel instance,
      NavigationService navigator) {
    instance.navigator = navigator;
  }

  /**
   * The method name is generic, but it takes a ModemService and stores it in modemService. Trace
   * the field by its type when searching for callers.
   */
  public static void injectCoreService(RunSpeedTestViewModel instance, ModemService modemService) {
    instance.modemService = modemService;
  }

  public static void injectSpeedTestService(RunSpeedTestViewModel instance,
      SpeedTestService speedTestService) {
    instance.speedTestService = speedTestService;
  }
}
