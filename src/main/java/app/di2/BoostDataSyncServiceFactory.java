/*
 * Supplies a BoostDataSyncService from BoostServiceModule.createDataSyncService, fed by status,
 * configuration, preferences, discovery and performance-tracing dependencies. get() resolves the
 * five providers left to right and delegates to the static provideBoostDataSyncService; create is
 * a static equivalent of the constructor. A provider that throws aborts the build before the
 * module runs. No result is cached, so each get() reaches the module again.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;

import app.boost.BoostPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostDataSyncServiceFactory implements Provider<BoostDataSyncService> {
  private final BoostServiceModule module;

  /**
   * Yields the status service, resolved first.
   */
  private final Provider<BoostStatusService> boostStatusServiceProvider;

  private final Provider<BoostConfigurationService> boostConfigurationServiceProvider;

  /**
   * Yields the BoostPreferences passed third to the module.
   */
  private final Provider<BoostPreferences> dataProvider;

  private final Provider<BoostDiscoveryService> boostDiscoveryServiceProvider;

  /**
   * Despite its name, yields the PerformanceTracer passed last.
   */
  private final Provider<PerformanceTracer> platformServiceProvider;

  public BoostDataSyncServiceFactory(BoostServiceModule module,
      Provider<BoostStatusService> boostStatusServiceProvider,
      Provider<BoostConfigurationService> boostConfigurationServiceProvider,
      Provider<BoostPreferences> dataProvider,
      Provider<BoostDiscoveryService> boostDiscoveryServiceProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    this.module = module;
    this.boostStatusServiceProvider = boostStatusServiceProvider;
    this.boostConfigurationServiceProvider = boostConfigurationServiceProvider;
    this.dataProvider = dataProvider;
    this.boostDiscoveryServiceProvider = boostDiscoveryServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  @Override
  public BoostDataSyncService get() {
    // Status is resolved first and the tracer last, matching the module's parameter order. Because
    // all five types differ, a reordered argument list would not compile.
    return provideBoostDataSyncService(module, boostStatusServiceProvider.get(), boostConfigurationServiceProvider.get(), dataProvider.get(), boostDiscoveryServiceProvider.get(), platformServiceProvider.get());
  }

  public static BoostDataSyncServiceFactory create(BoostServiceModule module,
      Provider<BoostStatusService> boostStatusServiceProvider,
      Provider<BoostConfigurationService> boostConfigurationServiceProvider,
      Provider<BoostPreferences> dataProvider,
      Provider<BoostDiscoveryService> boostDiscoveryServiceProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    return new BoostDataSyncServiceFactory(module, boostStatusServiceProvider, boostConfigurationServiceProvider, dataProvider, boostDiscoveryServiceProvider, platformServiceProvider);
  }

  public static BoostDataSyncService provideBoostDataSyncService(BoostServiceModule module,
      BoostStatusService boostStatusService,
      BoostConfigurationService boostConfigurationService, BoostPreferences boostPreferences,
      BoostDiscoveryService boostDiscoveryService, PerformanceTracer performanceTracer) {
    // checkNotNull throws NullPointerException on a null module result, so get() never returns
    // null.
    return Preconditions.checkNotNull(module.createDataSyncService(boostStatusService, boostConfigurationService, boostPreferences, boostDiscoveryService, performanceTracer));
  }
}
