/*
 * Supplies a DeviceProfileApiService that ServiceModule3 builds from a single BffApiProvider.
 * get() resolves that provider on each call and delegates to the static
 * provideDeviceProfileApiService, which works just as well with a BffApiProvider that is already
 * resolved.
 */
package app.di2;

import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceProfileApiServiceFactory implements Provider<DeviceProfileApiService> {
  private final ServiceModule3 module;

  private final Provider<BffApiProvider> bffApiProviderProvider;

  public DeviceProfileApiServiceFactory(ServiceModule3 module,
      Provider<BffApiProvider> bffApiProviderProvider) {
    this.module = module;
    this.bffApiProviderProvider = bffApiProviderProvider;
  }

  @Override
  public DeviceProfileApiService get() {
    return provideDeviceProfileApiService(module, bffApiProviderProvider.get());
  }

  public static DeviceProfileApiServiceFactory create(ServiceModule3 module,
      Provider<BffApiProvider> bffApiProviderProvider) {
    return new DeviceProfileApiServiceFactory(module, bffApiProviderProvider);
  }

  public static DeviceProfileApiService provideDeviceProfileApiService(ServiceModule3 module,
      BffApiProvider bffApiProvider) {
    // checkNotNull throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(module.provideDeviceProfileApiService(bffApiProvider));
  }
}
