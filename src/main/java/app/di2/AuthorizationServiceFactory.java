/*
 * Supplies an AuthorizationService by resolving four dependencies from their providers when get()
 * is called and passing them, with the ServiceModule, to createAuthorizationService. The static
 * provideAuthorizationService does the same build for callers that already hold the resolved
 * objects, and create is a static equivalent of the constructor. No instance is kept here, so each
 * get() builds through the module again, unless the module or the dependency providers reuse
 * objects themselves.
 */
package app.di2;

import com.valmetro.mywifi.service.AuthorizationService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import app.boost.UserSession;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationServiceFactory implements Provider<AuthorizationService> {
  private final ServiceModule module;

  /**
   * Yields the UserSession that the module receives as its store argument.
   */
  private final Provider<UserSession> storeProvider;

  private final Provider<BffApiProvider> bffApiProviderProvider;

  private final Provider<CustomerSummariesService> customerSummariesServiceProvider;

  private final Provider<DeviceInformationService> deviceInformationServiceProvider;

  public AuthorizationServiceFactory(ServiceModule module, Provider<UserSession> storeProvider,
      Provider<BffApiProvider> bffApiProviderProvider,
      Provider<CustomerSummariesService> customerSummariesServiceProvider,
      Provider<DeviceInformationService> deviceInformationServiceProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.bffApiProviderProvider = bffApiProviderProvider;
    this.customerSummariesServiceProvider = customerSummariesServiceProvider;
    this.deviceInformationServiceProvider = deviceInformationServiceProvider;
  }

  @Override
  public AuthorizationService get() {
    // Dependencies resolve in argument order: session, API provider, summaries, device
    // information. A provider that throws stops the build before the module is called.
    return provideAuthorizationService(module, storeProvider.get(), bffApiProviderProvider.get(), customerSummariesServiceProvider.get(), deviceInformationServiceProvider.get());
  }

  public static AuthorizationServiceFactory create(ServiceModule module,
      Provider<UserSession> storeProvider, Provider<BffApiProvider> bffApiProviderProvider,
      Provider<CustomerSummariesService> customerSummariesServiceProvider,
      Provider<DeviceInformationService> deviceInformationServiceProvider) {
    return new AuthorizationServiceFactory(module, storeProvider, bffApiProviderProvider, customerSummariesServiceProvider, deviceInformationServiceProvider);
  }

  public static AuthorizationService provideAuthorizationService(ServiceModule module,
      UserSession store, BffApiProvider bffApiProvider,
      CustomerSummariesService customerSummariesService,
      DeviceInformationService deviceInformationService) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so get()
    // never hands out a null service.
    return Preconditions.checkNotNull(module.createAuthorizationService(store, bffApiProvider, customerSummariesService, deviceInformationService));
  }
}
