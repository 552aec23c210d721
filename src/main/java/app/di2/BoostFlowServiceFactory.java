/*
 * Builds a BoostFlowService from fourteen collaborators. get() resolves each Provider and passes
 * the values, together with the ServiceModule3 instance, to the static provideBoostFlowService.
 * That method forwards them in the same order to the module and throws if the module returns null.
 * The constructor and create take the same fifteen arguments in the same order, and the factory
 * holds no state beyond these final references.
 */
package app.di2;

import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;
import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

/**
 * Several field names differ from their types, so when rewiring, match providers to parameters by
 * type and position rather than by name. For example, platformLoggerProvider supplies the
 * BoostStepScreenFactory that is passed as platformLogger.
 */
public final class BoostFlowServiceFactory implements Provider<BoostFlowService> {
  private final ServiceModule3 module;
  private final Provider<NavigationService> navigationProvider;
  /**
   * Supplies the ShareService that reaches the module as shareService.
   */
  private final Provider<ShareService> platformSessionProvider;
  private final Provider<AppPreferences> configProvider;
  private final Provider<BoostPreferences> boostStatusProvider;
  private final Provider<BoostStepScreenFactory> platformLoggerProvider;
  private final Provider<BoostConnectivityService> connectivityProvider;
  private final Provider<BoostSyncFlowService> syncFlowProvider;
  private final Provider<PermissionService> permissionProvider;
  private final Provider<AnalyticsService> analyticsProvider;
  /**
   * boostStateProvider supplies a ModemStatusService, and statusProvider below supplies a
   * BoostStatusService. These two distinct types go in the tenth and fourteenth slots after the
   * module.
   */
  private final Provider<ModemStatusService> boostStateProvider;
  private final Provider<BoostUpgradeService> upgradeProvider;
  private final Provider<VaultService> vaultProvider;
  /**
   * recommendationProvider supplies the UserSession that the module receives as
   * recommendationHolder.
   */
  private final Provider<UserSession> recommendationProvider;
  private final Provider<BoostStatusService> statusProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. A
   * null provider is not checked here and fails only when get() calls it.
   */
  public BoostFlowServiceFactory(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<ShareService> platformSessionProvider, Provider<AppPreferences> configProvider, Provider<BoostPreferences> boostStatusProvider, Provider<BoostStepScreenFactory> platformLoggerProvider, Provider<BoostConnectivityService> connectivityProvider, Provider<BoostSyncFlowService> syncFlowProvider, Provider<PermissionService> permissionProvider, Provider<AnalyticsService> analyticsProvider, Provider<ModemStatusService> boostStateProvider, Provider<BoostUpgradeService> upgradeProvider, Provider<VaultService> vaultProvider, Provider<UserSession> recommendationProvider, Provider<BoostStatusService> statusProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.platformSessionProvider = platformSessionProvider;
    this.configProvider = configProvider;
    this.boostStatusProvider = boostStatusProvider;
    this.platformLoggerProvider = platformLoggerProvider;
    this.connectivityProvider = connectivityProvider;
    this.syncFlowProvider = syncFlowProvider;
    this.permissionProvider = permissionProvider;
    this.analyticsProvider = analyticsProvider;
    this.boostStateProvider = boostStateProvider;
    this.upgradeProvider = upgradeProvider;
    this.vaultProvider = vaultProvider;
    this.recommendationProvider = recommendationProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public BoostFlowService get() {
    // The fourteen get() calls run left to right in Java argument order, so providers with side
    // effects see that order. If one throws, the later ones are never reached and no service is
    // built. Each value is whatever its provider returns, with no caching in this class.
    return provideBoostFlowService(module, navigationProvider.get(), platformSessionProvider.get(), configProvider.get(), boostStatusProvider.get(), platformLoggerProvider.get(), connectivityProvider.get(), syncFlowProvider.get(), permissionProvider.get(), analyticsProvider.get(), boostStateProvider.get(), upgradeProvider.get(), vaultProvider.get(), recommendationProvider.get(), statusProvider.get());
  }

  public static BoostFlowService provideBoostFlowService(ServiceModule3 instance, NavigationService navigationService, ShareService shareService, AppPreferences config, BoostPreferences boostStatus, BoostStepScreenFactory platformLogger, BoostConnectivityService connectivityService, BoostSyncFlowService syncFlowService, PermissionService permissionService, AnalyticsService analyticsService, ModemStatusService boostStateService, BoostUpgradeService upgradeService, VaultService vaultService, UserSession recommendationHolder, BoostStatusService statusService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this static method never receive null.
    return checkNotNullFromProvides(instance.provideBoostFlowService(navigationService, shareService, config, boostStatus, platformLogger, connectivityService, syncFlowService, permissionService, analyticsService, boostStateService, upgradeService, vaultService, recommendationHolder, statusService));
  }

  /**
   * Same as the constructor but static, so callers need not use new. The arguments are stored, not
   * resolved.
   */
  public static BoostFlowServiceFactory create(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<ShareService> platformSessionProvider, Provider<AppPreferences> configProvider, Provider<BoostPreferences> boostStatusProvider, Provider<BoostStepScreenFactory> platformLoggerProvider, Provider<BoostConnectivityService> connectivityProvider, Provider<BoostSyncFlowService> syncFlowProvider, Provider<PermissionService> permissionProvider, Provider<AnalyticsService> analyticsProvider, Provider<ModemStatusService> boostStateProvider, Provider<BoostUpgradeService> upgradeProvider, Provider<VaultService> vaultProvider, Provider<UserSession> recommendationProvider, Provider<BoostStatusService> statusProvider) {
    return new BoostFlowServiceFactory(module, navigationProvider, platformSessionProvider, configProvider, boostStatusProvider, platformLoggerProvider, connectivityProvider, syncFlowProvider, permissionProvider, analyticsProvider, boostStateProvider, upgradeProvider, vaultProvider, recommendationProvider, statusProvider);
  }
}
