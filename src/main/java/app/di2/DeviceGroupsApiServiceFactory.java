/*
 * Supplies a DeviceGroupsApiService that ServiceModule3 builds from a BffApiProvider and an
 * AddOnsService. get() resolves the API provider before the add-ons service and forwards both to
 * the static provideDeviceGroupsApiService. That static method can also be used directly with
 * ready objects, and create mirrors the constructor.
 */
package app.di2;

import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceGroupsApiServiceFactory implements Provider<DeviceGroupsApiService> {
  private final ServiceModule3 module;

  private final Provider<BffApiProvider> bffApiProviderProvider;

  /**
   * Yields the AddOnsService that the module receives as its second argument.
   */
  private final Provider<AddOnsService> addOnsServiceProvider;

  public DeviceGroupsApiServiceFactory(ServiceModule3 module,
      Provider<BffApiProvider> bffApiProviderProvider,
      Provider<AddOnsService> addOnsServiceProvider) {
    this.module = module;
    this.bffApiProviderProvider = bffApiProviderProvider;
    this.addOnsServiceProvider = addOnsServiceProvider;
  }

  @Override
  public DeviceGroupsApiService get() {
    return provideDeviceGroupsApiService(module, bffApiProviderProvider.get(), addOnsServiceProvider.get());
  }

  public static DeviceGroupsApiServiceFactory create(ServiceModule3 module,
      Provider<BffApiProvider> bffApiProviderProvider,
      Provider<AddOnsService> addOnsServiceProvider) {
    return new DeviceGroupsApiServiceFactory(module, bffApiProviderProvider, addOnsServiceProvider);
  }

  public static DeviceGroupsApiService provideDeviceGroupsApiService(ServiceModule3 module,
      BffApiProvider bffApiProvider, AddOnsService addOnsService) {
    // A null module result becomes a NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(module.provideDeviceGroupsApiService(bffApiProvider, addOnsService));
  }
}
