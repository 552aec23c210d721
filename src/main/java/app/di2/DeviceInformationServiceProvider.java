/*
 * Supplies a DeviceInformationService from ServiceModule2 rather than ServiceModule3. It resolves
 * a UserSession, BoostPreferences and a BffNetworkStatusService on each get() call and passes them
 * to provideDeviceInformationService in that order. A null result from the module throws
 * NullPointerException, and nothing is cached between calls.
 */
package app.di2;

import app.boost.BoostPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceInformationServiceProvider implements Provider<DeviceInformationService> {
  private final ServiceModule2 module;

  /**
   * accountSessionProvider yields a UserSession and customerSessionProvider yields
   * BoostPreferences; serviceProvider yields the BffNetworkStatusService.
   */
  private final Provider<UserSession> accountSessionProvider;

  private final Provider<BoostPreferences> customerSessionProvider;

  private final Provider<BffNetworkStatusService> serviceProvider;

  public DeviceInformationServiceProvider(ServiceModule2 module,
      Provider<UserSession> accountSessionProvider,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BffNetworkStatusService> serviceProvider) {
    this.module = module;
    this.accountSessionProvider = accountSessionProvider;
    this.customerSessionProvider = customerSessionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeviceInformationService get() {
    // Each argument is resolved in order, so an exception from accountSessionProvider means the
    // other two providers are never called.
    return provideDeviceInformationService(
        module,
        accountSessionProvider.get(),
        customerSessionProvider.get(),
        serviceProvider.get());
  }

  /**
   * Static counterpart of the constructor with no extra checks.
   */
  public static DeviceInformationServiceProvider create(
      ServiceModule2 module,
      Provider<UserSession> accountSessionProvider,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BffNetworkStatusService> serviceProvider) {
    return new DeviceInformationServiceProvider(
        module, accountSessionProvider, customerSessionProvider, serviceProvider);
  }

  public static DeviceInformationService provideDeviceInformationService(
      ServiceModule2 instance,
      UserSession accountSession,
      BoostPreferences customerSession,
      BffNetworkStatusService service) {
    return Preconditions.checkNotNull(instance.provideDeviceInformationService(
        accountSession, customerSession, service));
  }
}
