/*
 * Static setters that assign analytics, language-change, navigation and preference instances into
 * fields of a TutorialViewModel. Each method only copies the reference, so the methods have no
 * ordering dependency.
 */
package com.valmetro.mywifi.screens.tutorial;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import app.boost.AppPreferences;

public final class TutorialViewModelInjector {
  public static void injectAnalyticsService(TutorialViewModel target, AnalyticsService instance) {
    target.analyticsService = instance;
  }

  public static void injectLanguageChangeService(TutorialViewModel target,
      LanguageChangeService instance) {
    target.languageChangeService = instance;
  }

  public static void injectNavigationService(TutorialViewModel target, NavigationService instance) {
    target.navigationService = instance;
  }

  /**
   * The AppPreferences instance is stored in the field named userPreferencesService, so that is
   * the field name to search for when tracing its use.
   */
  public static void injectAppPreferences(TutorialViewModel target, AppPreferences instance) {
    target.userPreferencesService = instance;
  }
}
