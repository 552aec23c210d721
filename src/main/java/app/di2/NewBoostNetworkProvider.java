/*
 * Builds a NewBoostNetworkService through ServiceModule3.provideSmartBoostService. The constructor
 * and create keep one provider per dependency. Each get() resolves them all in declaration order
 * and passes the values by position to the static provideNewBoostNetwork, which calls the module
 * and turns a null return into a NullPointerException. Because get() links the stored providers to
 * the module parameters by position, the constructor, create, get and provideNewBoostNetwork must
 * keep the same order.
 */
package app.di2;

import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.NewBoostNetworkService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;

import javax.inject.Provider;

public final class NewBoostNetworkProvider implements Provider<NewBoostNetworkService> {
  private final ServiceModule3 module;

  /**
   * Yields BoostPreferences, the first module argument, named settings.
   */
  private final Provider<BoostPreferences> settingsProvider;

  /**
   * Yields BoostDataSyncService, the second argument.
   */
  private final Provider<BoostDataSyncService> boostDataSyncProvider;

  /**
   * Yields TopControllerService, the third argument.
   */
  private final Provider<TopControllerService> topControllerProvider;

  /**
   * Yields BoostSyncFlowService, the fourth argument.
   */
  private final Provider<BoostSyncFlowService> boostSyncFlowProvider;

  /**
   * Yields HubOnBoardingFlowService, the fifth argument.
   */
  private final Provider<HubOnBoardingFlowService> hubOnBoardingProvider;

  /**
   * Yields LogoutService, the sixth argument.
   */
  private final Provider<LogoutService> logoutProvider;

  /**
   * Yields NetworkConnectivityService, the seventh argument, named platform.
   */
  private final Provider<NetworkConnectivityService> platformProvider;

  /**
   * Yields LanguageChangeService, the eighth argument.
   */
  private final Provider<LanguageChangeService> languageChangeProvider;

  /**
   * Yields GroupingPreferences, the ninth argument, named preferences.
   */
  private final Provider<GroupingPreferences> preferencesProvider;

  /**
   * Yields CCEnabledDevicesStatusService, the tenth argument.
   */
  private final Provider<CCEnabledDevicesStatusService> ccEnabledDevicesProvider;

  /**
   * Yields AppPreferences, passed last as credentials.
   */
  private final Provider<AppPreferences> credentialsProvider;

  /**
   * Holds the providers unresolved; a null provider passed here surfaces only as a
   * NullPointerException when get() calls it.
   */
  public NewBoostNetworkProvider(ServiceModule3 module,
      Provider<BoostPreferences> settingsProvider,
      Provider<BoostDataSyncService> boostDataSyncProvider,
      Provider<TopControllerService> topControllerProvider,
      Provider<BoostSyncFlowService> boostSyncFlowProvider,
      Provider<HubOnBoardingFlowService> hubOnBoardingProvider,
      Provider<LogoutService> logoutProvider,
      Provider<NetworkConnectivityService> platformProvider,
      Provider<LanguageChangeService> languageChangeProvider,
      Provider<GroupingPreferences> preferencesProvider,
      Provider<CCEnabledDevicesStatusService> ccEnabledDevicesProvider,
      Provider<AppPreferences> credentialsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.boostDataSyncProvider = boostDataSyncProvider;
    this.topControllerProvider = topControllerProvider;
    this.boostSyncFlowProvider = boostSyncFlowProvider;
    this.hubOnBoardingProvider = hubOnBoardingProvider;
    this.logoutProvider = logoutProvider;
    this.platformProvider = platformProvider;
    this.languageChangeProvider = languageChangeProvider;
    this.preferencesProvider = preferencesProvider;
    this.ccEnabledDevicesProvider = ccEnabledDevicesProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public NewBoostNetworkService get() {
    // Each of the eleven providers is queried once per call, settings first and credentials last.
    // If any throws, the rest are not queried and the module is not reached. Nothing is cached, so
    // each call builds through the module again.
    return provideNewBoostNetwork(module, settingsProvider.get(), boostDataSyncProvider.get(), topControllerProvider.get(), boostSyncFlowProvider.get(), hubOnBoardingProvider.get(), logoutProvider.get(), platformProvider.get(), languageChangeProvider.get(), preferencesProvider.get(), ccEnabledDevicesProvider.get(), credentialsProvider.get());
  }

  public static NewBoostNetworkProvider create(ServiceModule3 module,
      Provider<BoostPreferences> settingsProvider,
      Provider<BoostDataSyncService> boostDataSyncProvider,
      Provider<TopControllerService> topControllerProvider,
      Provider<BoostSyncFlowService> boostSyncFlowProvider,
      Provider<HubOnBoardingFlowService> hubOnBoardingProvider,
      Provider<LogoutService> logoutProvider,
      Provider<NetworkConnectivityService> platformProvider,
      Provider<LanguageChangeService> languageChangeProvider,
      Provider<GroupingPreferences> preferencesProvider,
      Provider<CCEnabledDevicesStatusService> ccEnabledDevicesProvider,
      Provider<AppPreferences> credentialsProvider) {
    // Equivalent to the constructor; no provider is queried at creation.
    return new NewBoostNetworkProvider(module, settingsProvider, boostDataSyncProvider, topControllerProvider, boostSyncFlowProvider, hubOnBoardingProvider, logoutProvider, platformProvider, languageChangeProvider, preferencesProvider, ccEnabledDevicesProvider, credentialsProvider);
  }

  /**
   * Static form taking the eleven resolved values in the same order. The module's return value
   * goes through Preconditions.checkNotNullFromProvides.
   */
  public static NewBoostNetworkService provideNewBoostNetwork(ServiceModule3 module,
      BoostPreferences settings, BoostDataSyncService boostDataSync,
      TopControllerService topController, BoostSyncFlowService boostSyncFlow,
      HubOnBoardingFlowService hubOnBoarding, LogoutService logout,
      NetworkConnectivityService platform, LanguageChangeService languageChange,
      GroupingPreferences preferences, CCEnabledDevicesStatusService ccEnabledDevices,
      AppPreferences credentials) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSmartBoostService(settings, boostDataSync, topController, boostSyncFlow, hubOnBoarding, logout, platform, languageChange, preferences, ccEnabledDevices, credentials));
  }
}
