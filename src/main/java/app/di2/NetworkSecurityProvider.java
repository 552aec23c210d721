package app.di2;

import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.UserSession;

import ti.a_2;

/**
 * Builds a NetworkSecurityService. One of its dependencies is the ModemStatusService, so building
 * it also builds whatever that provider yields. utilsProvider supplies FeatureFlags.
 */
public final class NetworkSecurityProvider implements a_2<NetworkSecurityService> {
  private final ServiceModule module;

  private final a_2<BffApiProvider> bffApiProvider;

  private final a_2<UserSession> sessionProvider;

  private final a_2<ModemStatusService> networkSummaryProvider;

  private final a_2<FeatureFlags> utilsProvider;

  public NetworkSecurityProvider(ServiceModule module, a_2<BffApiProvider> bffApiProvider,
      a_2<UserSession> sessionProvider,
      a_2<ModemStatusService> networkSummaryProvider, a_2<FeatureFlags> utilsProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.sessionProvider = sessionProvider;
    this.networkSummaryProvider = networkSummaryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NetworkSecurityService get() {
    // Resolution happens on every call with no caching, so the ModemStatusService passed in
    // depends on how the graph scopes that binding.
    return provideNetworkSecurity(module, bffApiProvider.get(), sessionProvider.get(), networkSummaryProvider.get(), utilsProvider.get());
  }

  public static NetworkSecurityProvider create(ServiceModule module,
      a_2<BffApiProvider> bffApiProvider, a_2<UserSession> sessionProvider,
      a_2<ModemStatusService> networkSummaryProvider,
      a_2<FeatureFlags> utilsProvider) {
    return new NetworkSecurityProvider(module, bffApiProvider, sessionProvider, networkSummaryProvider, utilsProvider);
  }

  /**
   * Delegates to the module's createNetworkSecurityService; the result goes through sg.b_2.c.
   */
  public static NetworkSecurityService provideNetworkSecurity(ServiceModule module,
      BffApiProvider bffApi, UserSession session, ModemStatusService networkSummary,
      FeatureFlags featureFlags) {
    return sg.b_2.c(module.createNetworkSecurityService(bffApi, session, networkSummary, featureFlags));
  }
}
