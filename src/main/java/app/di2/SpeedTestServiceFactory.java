/*
 * Builds a SpeedTestService from the BFF API, BFF network status, feature flags, the
 * DatabaseService and boost preferences. get() resolves the five providers, and the static
 * provideSpeedTestService forwards them to ServiceModule.createSpeedTestService, rejecting a null
 * result. The DatabaseService input is the type that DatabaseServiceFactory produces from
 * ServiceModule2.
 */
package app.di2;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.BoostPreferences;
import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class SpeedTestServiceFactory implements Provider<SpeedTestService> {
  private final ServiceModule module;
  private final Provider<BffApiProvider> bffApiProvider;
  private final Provider<BffNetworkStatusService> bffNetworkStatusProvider;
  /**
   * utilsProvider supplies FeatureFlags, which the module receives as featureFlagService.
   */
  private final Provider<FeatureFlags> utilsProvider;
  private final Provider<DatabaseService> databaseServiceProvider;
  /**
   * boostContextProvider supplies BoostPreferences, passed last as boostContext.
   */
  private final Provider<BoostPreferences> boostContextProvider;

  public SpeedTestServiceFactory(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<BffNetworkStatusService> bffNetworkStatusProvider, Provider<FeatureFlags> utilsProvider, Provider<DatabaseService> databaseServiceProvider, Provider<BoostPreferences> boostContextProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.bffNetworkStatusProvider = bffNetworkStatusProvider;
    this.utilsProvider = utilsProvider;
    this.databaseServiceProvider = databaseServiceProvider;
    this.boostContextProvider = boostContextProvider;
  }

  @Override
  public SpeedTestService get() {
    // Providers are called in parameter order with no caching, so the database service is fetched
    // after the API, network status and feature flags.
    return provideSpeedTestService(module, bffApiProvider.get(), bffNetworkStatusProvider.get(), utilsProvider.get(), databaseServiceProvider.get(), boostContextProvider.get());
  }

  public static SpeedTestServiceFactory create(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider,
      Provider<BffNetworkStatusService> bffNetworkStatusProvider, Provider<FeatureFlags> utilsProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<BoostPreferences> boostContextProvider) {
    return new SpeedTestServiceFactory(module, bffApiProvider, bffNetworkStatusProvider, utilsProvider, databaseServiceProvider, boostContextProvider);
  }

  public static SpeedTestService provideSpeedTestService(ServiceModule instance, BffApiProvider bffApiProvider, BffNetworkStatusService bffNetworkStatusService, FeatureFlags featureFlagService, DatabaseService databaseService, BoostPreferences boostContext) {
    // A null from the module becomes a NullPointerException here.
    return checkNotNullFromProvides(instance.createSpeedTestService(bffApiProvider, bffNetworkStatusService, featureFlagService, databaseService, boostContext));
  }
}
