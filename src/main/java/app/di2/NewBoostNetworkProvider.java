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

import ti.a_2;

/**
 * Builds a NewBoostNetworkService from eleven dependencies, which makes it the widest provider in
 * this package. Each get() resolves every one of them through its provider, so a single call can
 * build large parts of the graph. platformProvider supplies a NetworkConnectivityService, and
 * preferencesProvider supplies GroupingPreferences.
 */
public final class NewBoostNetworkProvider implements a_2<NewBoostNetworkService> {
  private final ServiceModule3 module;

  private final a_2<BoostPreferences> settingsProvider;

  private final a_2<BoostDataSyncService> boostDataSyncProvider;

  private final a_2<TopControllerService> topControllerProvider;

  private final a_2<BoostSyncFlowService> boostSyncFlowProvider;

  private final a_2<HubOnBoardingFlowService> hubOnBoardingProvider;

  private final a_2<LogoutService> logoutProvider;

  private final a_2<NetworkConnectivityService> platformProvider;

  private final a_2<LanguageChangeService> languageChangeProvider;

  private final a_2<GroupingPreferences> preferencesProvider;

  private final a_2<CCEnabledDevicesStatusService> ccEnabledDevicesProvider;

  private final a_2<AppPreferences> credentialsProvider;

  public NewBoostNetworkProvider(ServiceModule3 module,
      a_2<BoostPreferences> settingsProvider,
      a_2<BoostDataSyncService> boostDataSyncProvider,
      a_2<TopControllerService> topControllerProvider,
      a_2<BoostSyncFlowService> boostSyncFlowProvider,
      a_2<HubOnBoardingFlowService> hubOnBoardingProvider,
      a_2<LogoutService> logoutProvider,
      a_2<NetworkConnectivityService> platformProvider,
      a_2<LanguageChangeService> languageChangeProvider,
      a_2<GroupingPreferences> preferencesProvider,
      a_2<CCEnabledDevicesStatusService> ccEnabledDevicesProvider,
      a_2<AppPreferences> credentialsProvider) {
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
    // The order of resolution is settings, data sync, top controller, sync flow, hub onboarding,
    // logout, connectivity, language change, grouping preferences, CC-enabled devices,
    // credentials. BoostPreferences, GroupingPreferences and AppPreferences are separate types, so
    // a mismatched position fails to compile only if the types differ. Keep this list aligned with
    // the module method.
    return provideNewBoostNetwork(module, settingsProvider.get(), boostDataSyncProvider.get(), topControllerProvider.get(), boostSyncFlowProvider.get(), hubOnBoardingProvider.get(), logoutProvider.get(), platformProvider.get(), languageChangeProvider.get(), preferencesProvider.get(), ccEnabledDevicesProvider.get(), credentialsProvider.get());
  }

  public static NewBoostNetworkProvider create(ServiceModule3 module,
      a_2<BoostPreferences> settingsProvider,
      a_2<BoostDataSyncService> boostDataSyncProvider,
      a_2<TopControllerService> topControllerProvider,
      a_2<BoostSyncFlowService> boostSyncFlowProvider,
      a_2<HubOnBoardingFlowService> hubOnBoardingProvider,
      a_2<LogoutService> logoutProvider,
      a_2<NetworkConnectivityService> platformProvider,
      a_2<LanguageChangeService> languageChangeProvider,
      a_2<GroupingPreferences> preferencesProvider,
      a_2<CCEnabledDevicesStatusService> ccEnabledDevicesProvider,
      a_2<AppPreferences> credentialsProvider) {
    return new NewBoostNetworkProvider(module, settingsProvider, boostDataSyncProvider, topControllerProvider, boostSyncFlowProvider, hubOnBoardingProvider, logoutProvider, platformProvider, languageChangeProvider, preferencesProvider, ccEnabledDevicesProvider, credentialsProvider);
  }

  /**
   * Static form taking the eleven resolved values in the same order. The module's return value
   * goes through sg.b_2.c.
   */
  public static NewBoostNetworkService provideNewBoostNetwork(ServiceModule3 module,
      BoostPreferences settings, BoostDataSyncService boostDataSync,
      TopControllerService topController, BoostSyncFlowService boostSyncFlow,
      HubOnBoardingFlowService hubOnBoarding, LogoutService logout,
      NetworkConnectivityService platform, LanguageChangeService languageChange,
      GroupingPreferences preferences, CCEnabledDevicesStatusService ccEnabledDevices,
      AppPreferences credentials) {
    return sg.b_2.c(module.provideNewBoostNetworkService(settings, boostDataSync, topController, boostSyncFlow, hubOnBoarding, logout, platform, languageChange, preferences, ccEnabledDevices, credentials));
  }
}
