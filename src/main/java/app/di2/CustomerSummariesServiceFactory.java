/*
 * Builds CustomerSummariesService on demand as a javax.inject.Provider from a BffApiProvider, a
 * UserSession and a PerformanceTracer. The constructor keeps the ServiceModule and three
 * providers. get() resolves them in that order, and the static method hands them to
 * createCustomerSummariesService and then null-checks the result. DataUsageServiceFactory,
 * NetworkDataServiceFactory and LogoutServiceFactory list this service type among their inputs.
 */
package app.di2;

import app.boost.UserSession;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import javax.inject.Provider;

public final class CustomerSummariesServiceFactory implements Provider<CustomerSummariesService> {
  private final ServiceModule module;

  private final Provider<BffApiProvider> bffApiProvider;

  private final Provider<UserSession> authStore;

  /**
   * Holds the PerformanceTracer provider under the name preferenceStore; other factories in this
   * package hold the same type as platformEService.
   */
  private final Provider<PerformanceTracer> preferenceStore;

  public CustomerSummariesServiceFactory(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider, Provider<UserSession> authStore,
      Provider<PerformanceTracer> preferenceStore) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.authStore = authStore;
    this.preferenceStore = preferenceStore;
  }

  @Override
  public CustomerSummariesService get() {
    // No instance is cached here, so each call builds through the module, which decides whether a
    // new service is returned.
    return provideCustomerSummariesService(module, bffApiProvider.get(), authStore.get(), preferenceStore.get());
  }

  public static CustomerSummariesServiceFactory create(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider, Provider<UserSession> authStore,
      Provider<PerformanceTracer> preferenceStore) {
    return new CustomerSummariesServiceFactory(module, bffApiProvider, authStore, preferenceStore);
  }

  /**
   * The module method is createCustomerSummariesService, not a provide method. The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static CustomerSummariesService provideCustomerSummariesService(ServiceModule instance,
      BffApiProvider bffApiProvider, UserSession authStore, PerformanceTracer preferenceStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createCustomerSummariesService(bffApiProvider, authStore, preferenceStore));
  }
}
