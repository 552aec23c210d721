/*
 * Builds a BoostFlowServiceQC by resolving fourteen upstream providers and handing their values to
 * ServiceModule3.provideBoostFlowServiceQC, in the form of a Dagger factory. The constructor or
 * the static create method only stores the module and the providers. get() then pulls one value
 * from each provider and forwards them through the static provideBoostFlowService, which rejects a
 * null result. Nothing is cached here, so every get() call asks each provider again and invokes
 * the module method again. The static provideBoostFlowService can also be called directly with
 * ready-made instances, which skips the providers.
 */
package app.di2;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostFlowServiceProvider implements Provider<BoostFlowServiceQC> {
  /**
   * Module whose provideBoostFlowServiceQC method does the actual construction; it is set once in
   * the constructor and never replaced.
   */
  private final ServiceModule3 module;

  private final Provider<NavigationService> navigationProvider;

  /**
   * Several field names do not match their types: settingsProvider yields a ShareService,
   * deviceSessionProvider an AppPreferences, customerSessionProvider a BoostPreferences and
   * platformProvider a BoostStepScreenFactory2.
   */
  private final Provider<ShareService> settingsProvider;

  private final Provider<AppPreferences> deviceSessionProvider;

  private final Provider<BoostPreferences> customerSessionProvider;

  private final Provider<BoostStepScreenFactory2> platformProvider;

  private final Provider<BoostConnectivityService> boostConnectivityProvider;

  private final Provider<BoostSyncFlowService> boostSyncFlowProvider;

  private final Provider<PermissionService> permissionProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  /**
   * sessionProvider yields a ModemStatusService, and accountSessionProvider below yields a
   * UserSession.
   */
  private final Provider<ModemStatusService> sessionProvider;

  private final Provider<BoostUpgradeService> boostUpgradeProvider;

  private final Provider<VaultService> vaultProvider;

  private final Provider<UserSession> accountSessionProvider;

  private final Provider<BoostStatusService> boostStatusProvider;

  /**
   * Stores the module and providers without calling any of them, so no dependency is resolved
   * until get() runs; no argument is checked for null, so a null provider only fails with
   * NullPointerException inside get().
   */
  public BoostFlowServiceProvider(ServiceModule3 module,
      Provider<NavigationService> navigationProvider,
      Provider<ShareService> settingsProvider,
      Provider<AppPreferences> deviceSessionProvider,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BoostStepScreenFactory2> platformProvider,
      Provider<BoostConnectivityService> boostConnectivityProvider,
      Provider<BoostSyncFlowService> boostSyncFlowProvider,
      Provider<PermissionService> permissionProvider,
      Provider<AnalyticsService> analyticsProvider,
      Provider<ModemStatusService> sessionProvider,
      Provider<BoostUpgradeService> boostUpgradeProvider,
      Provider<VaultService> vaultProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<BoostStatusService> boostStatusProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.settingsProvider = settingsProvider;
    this.deviceSessionProvider = deviceSessionProvider;
    this.customerSessionProvider = customerSessionProvider;
    this.platformProvider = platformProvider;
    this.boostConnectivityProvider = boostConnectivityProvider;
    this.boostSyncFlowProvider = boostSyncFlowProvider;
    this.permissionProvider = permissionProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.boostUpgradeProvider = boostUpgradeProvider;
    this.vaultProvider = vaultProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.boostStatusProvider = boostStatusProvider;
  }

  @Override
  public BoostFlowServiceQC get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order; if
    // one throws, the later ones are not queried and the module method is not called.
    return provideBoostFlowService(
        module,
        navigationProvider.get(),
        settingsProvider.get(),
        deviceSessionProvider.get(),
        customerSessionProvider.get(),
        platformProvider.get(),
        boostConnectivityProvider.get(),
        boostSyncFlowProvider.get(),
        permissionProvider.get(),
        analyticsProvider.get(),
        sessionProvider.get(),
        boostUpgradeProvider.get(),
        vaultProvider.get(),
        accountSessionProvider.get(),
        boostStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks and no caching.
   */
  public static BoostFlowServiceProvider create(
      ServiceModule3 module,
      Provider<NavigationService> navigationProvider,
      Provider<ShareService> settingsProvider,
      Provider<AppPreferences> deviceSessionProvider,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BoostStepScreenFactory2> platformProvider,
      Provider<BoostConnectivityService> boostConnectivityProvider,
      Provider<BoostSyncFlowService> boostSyncFlowProvider,
      Provider<PermissionService> permissionProvider,
      Provider<AnalyticsService> analyticsProvider,
      Provider<ModemStatusService> sessionProvider,
      Provider<BoostUpgradeService> boostUpgradeProvider,
      Provider<VaultService> vaultProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<BoostStatusService> boostStatusProvider) {
    return new BoostFlowServiceProvider(
        module,
        navigationProvider,
        settingsProvider,
        deviceSessionProvider,
        customerSessionProvider,
        platformProvider,
        boostConnectivityProvider,
        boostSyncFlowProvider,
        permissionProvider,
        analyticsProvider,
        sessionProvider,
        boostUpgradeProvider,
        vaultProvider,
        accountSessionProvider,
        boostStatusProvider);
  }

  /**
   * Receives already-resolved instances and passes them to the module in the same order; the
   * parameter names follow the field naming, so session is the ModemStatusService and
   * accountSession is the UserSession.
   */
  public static BoostFlowServiceQC provideBoostFlowService(
      ServiceModule3 instance,
      NavigationService navigationService,
      ShareService settings,
      AppPreferences deviceSession,
      BoostPreferences customerSession,
      BoostStepScreenFactory2 platform,
      BoostConnectivityService boostConnectivityService,
      BoostSyncFlowService boostSyncFlowService,
      PermissionService permissionService,
      AnalyticsService analyticsService,
      ModemStatusService session,
      BoostUpgradeService boostUpgradeService,
      VaultService vaultService,
      UserSession accountSession,
      BoostStatusService boostStatusService) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideBoostFlowServiceQC(
        navigationService,
        settings,
        deviceSession,
        customerSession,
        platform,
        boostConnectivityService,
        boostSyncFlowService,
        permissionService,
        analyticsService,
        session,
        boostUpgradeService,
        vaultService,
        accountSession,
        boostStatusService));
  }
}
