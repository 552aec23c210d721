/*
 * Produces a NetworkSecurityService via ServiceModule.createNetworkSecurityService. get() resolves
 * four dependencies from stored providers and passes them in the order bffApi, session,
 * networkSummary, featureFlags to the static provideNetworkSecurity. That method rejects a null
 * module result with NullPointerException.
 */
package app.di2;

import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.UserSession;

import javax.inject.Provider;

public final class NetworkSecurityProvider implements Provider<NetworkSecurityService> {
  private final ServiceModule module;

  private final Provider<BffApiProvider> bffApiProvider;

  private final Provider<UserSession> sessionProvider;

  /**
   * Yields the ModemStatusService that the module receives as networkSummary.
   */
  private final Provider<ModemStatusService> networkSummaryProvider;

  /**
   * Yields the FeatureFlags passed last, as featureFlags.
   */
  private final Provider<FeatureFlags> utilsProvider;

  public NetworkSecurityProvider(ServiceModule module, Provider<BffApiProvider> bffApiProvider,
      Provider<UserSession> sessionProvider,
      Provider<ModemStatusService> networkSummaryProvider, Provider<FeatureFlags> utilsProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.sessionProvider = sessionProvider;
    this.networkSummaryProvider = networkSummaryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NetworkSecurityService get() {
    // Providers are queried left to right on every call and no value is reused between calls, so
    // the flags are whatever the FeatureFlags provider yields at that moment.
    return provideNetworkSecurity(module, bffApiProvider.get(), sessionProvider.get(), networkSummaryProvider.get(), utilsProvider.get());
  }

  public static NetworkSecurityProvider create(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider, Provider<UserSession> sessionProvider,
      Provider<ModemStatusService> networkSummaryProvider,
      Provider<FeatureFlags> utilsProvider) {
    // Stores the providers only; resolution is deferred until get().
    return new NetworkSecurityProvider(module, bffApiProvider, sessionProvider, networkSummaryProvider, utilsProvider);
  }

  /**
   * Delegates to the module's createNetworkSecurityService; the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static NetworkSecurityService provideNetworkSecurity(ServiceModule module,
      BffApiProvider bffApi, UserSession session, ModemStatusService networkSummary,
      FeatureFlags featureFlags) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createNetworkSecurityService(bffApi, session, networkSummary, featureFlags));
  }
}
