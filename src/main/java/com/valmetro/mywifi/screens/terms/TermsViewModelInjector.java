/*
 * Static setters that place analytics, link, navigation and preference instances into the
 * same-named fields of a TermsViewModel. Each method only assigns its argument, so calls can run
 * in any order and the last call for a field wins.
 */
package com.valmetro.mywifi.screens.terms;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import app.boost.AppPreferences;

public final class TermsViewModelInjector {
  public static void injectAnalyticsService(TermsViewModel target, AnalyticsService instance) {
    target.analyticsService = instance;
  }

  public static void injectLinkProviderService(TermsViewModel target, LinkProviderService instance) {
    target.linkProviderService = instance;
  }

  public static void injectNavigationService(TermsViewModel target, NavigationService instance) {
    target.navigationService = instance;
  }

  public static void injectAppPreferences(TermsViewModel target, AppPreferences instance) {
    target.appPreferences = instance;
  }
}
