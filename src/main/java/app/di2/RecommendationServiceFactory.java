/*
 * Assembles a RecommendationService from nine collaborators: BFF network status, Wi-Fi
 * connectivity, the BFF API, the user session, modem and boost status, the vault, boost
 * preferences and feature flags. get() resolves each provider once and hands the values, with the
 * ServiceModule3 instance, to the static provideRecommendationService. That method forwards them
 * unchanged to the module and throws if it returns null. The factory keeps only the final
 * references set by its constructor.
 */
package app.di2;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.BoostPreferences;
import app.boost.UserSession;
import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class RecommendationServiceFactory implements Provider<RecommendationService> {
  private final ServiceModule3 module;
  private final Provider<BffNetworkStatusService> bffNetworkStatusProvider;
  /**
   * platformNetworkProvider supplies the WiFiConnectivityMonitor that is passed as
   * platformNetwork.
   */
  private final Provider<WiFiConnectivityMonitor> platformNetworkProvider;
  private final Provider<BffApiProvider> bffApiProvider;
  private final Provider<UserSession> recommendationHolderProvider;
  /**
   * boostStateProvider supplies a ModemStatusService, while boostStatusProvider below supplies the
   * separate BoostStatusService; keep them apart when rewiring.
   */
  private final Provider<ModemStatusService> boostStateProvider;
  private final Provider<VaultService> vaultProvider;
  private final Provider<BoostStatusService> boostStatusProvider;
  /**
   * boostContextProvider supplies BoostPreferences, and utilsProvider supplies the FeatureFlags
   * value that the module receives as featureFlagService.
   */
  private final Provider<BoostPreferences> boostContextProvider;
  private final Provider<FeatureFlags> utilsProvider;

  public RecommendationServiceFactory(ServiceModule3 module, Provider<BffNetworkStatusService> bffNetworkStatusProvider, Provider<WiFiConnectivityMonitor> platformNetworkProvider, Provider<BffApiProvider> bffApiProvider, Provider<UserSession> recommendationHolderProvider, Provider<ModemStatusService> boostStateProvider, Provider<VaultService> vaultProvider, Provider<BoostStatusService> boostStatusProvider, Provider<BoostPreferences> boostContextProvider, Provider<FeatureFlags> utilsProvider) {
    this.module = module;
    this.bffNetworkStatusProvider = bffNetworkStatusProvider;
    this.platformNetworkProvider = platformNetworkProvider;
    this.bffApiProvider = bffApiProvider;
    this.recommendationHolderProvider = recommendationHolderProvider;
    this.boostStateProvider = boostStateProvider;
    this.vaultProvider = vaultProvider;
    this.boostStatusProvider = boostStatusProvider;
    this.boostContextProvider = boostContextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public RecommendationService get() {
    // Nine provider calls run in parameter order on every invocation, so a provider that throws
    // stops the rest and no service is produced.
    return provideRecommendationService(module, bffNetworkStatusProvider.get(), platformNetworkProvider.get(), bffApiProvider.get(), recommendationHolderProvider.get(), boostStateProvider.get(), vaultProvider.get(), boostStatusProvider.get(), boostContextProvider.get(), utilsProvider.get());
  }

  /**
   * Wraps the constructor with the same ten arguments in the same order; nothing is resolved until
   * get().
   */
  public static RecommendationServiceFactory create(ServiceModule3 module,
      Provider<BffNetworkStatusService> bffNetworkStatusProvider,
      Provider<WiFiConnectivityMonitor> platformNetworkProvider,
      Provider<BffApiProvider> bffApiProvider,
      Provider<UserSession> recommendationHolderProvider,
      Provider<ModemStatusService> boostStateProvider, Provider<VaultService> vaultProvider,
      Provider<BoostStatusService> boostStatusProvider,
      Provider<BoostPreferences> boostContextProvider, Provider<FeatureFlags> utilsProvider) {
    return new RecommendationServiceFactory(module, bffNetworkStatusProvider, platformNetworkProvider, bffApiProvider, recommendationHolderProvider, boostStateProvider, vaultProvider, boostStatusProvider, boostContextProvider, utilsProvider);
  }

  /**
   * Static so the service can be built from values already in hand. Argument order matches both
   * the factory's get() and the module method.
   */
  public static RecommendationService provideRecommendationService(ServiceModule3 instance, BffNetworkStatusService bffNetworkStatusService, WiFiConnectivityMonitor platformNetwork, BffApiProvider bffApiProvider, UserSession recommendationHolder, ModemStatusService modemStatusService, VaultService vaultService, BoostStatusService boostStatusService, BoostPreferences boostContext, FeatureFlags featureFlagService) {
    return checkNotNullFromProvides(instance.provideRecommendationService(bffNetworkStatusService, platformNetwork, bffApiProvider, recommendationHolder, modemStatusService, vaultService, boostStatusService, boostContext, featureFlagService));
  }
}
