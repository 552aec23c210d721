/*
 * Supplies a DeviceListService that ServiceModule3 builds from BFF device status, Boost status,
 * date-time formatting, modem status and the BFF API provider. get() resolves the five providers
 * in that order on every call and passes them to the static provideDeviceListService, which
 * refuses a null result. create offers the same construction as the constructor, and no built
 * service is stored here.
 */
package app.di2;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceListServiceFactory implements Provider<DeviceListService> {
  private final ServiceModule3 module;

  /**
   * Yields the BFF device status service, resolved first.
   */
  private final Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider;

  private final Provider<BoostStatusService> boostStatusServiceProvider;

  /**
   * Despite its name, yields the DateTimeFormatHelper passed third to the module.
   */
  private final Provider<DateTimeFormatHelper> platformStoreProvider;

  /**
   * Despite its name, yields the ModemStatusService passed fourth.
   */
  private final Provider<ModemStatusService> sessionStoreProvider;

  private final Provider<BffApiProvider> bffApiProviderProvider;

  public DeviceListServiceFactory(ServiceModule3 module,
      Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider,
      Provider<BoostStatusService> boostStatusServiceProvider,
      Provider<DateTimeFormatHelper> platformStoreProvider,
      Provider<ModemStatusService> sessionStoreProvider,
      Provider<BffApiProvider> bffApiProviderProvider) {
    this.module = module;
    this.bffDeviceStatusServiceProvider = bffDeviceStatusServiceProvider;
    this.boostStatusServiceProvider = boostStatusServiceProvider;
    this.platformStoreProvider = platformStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.bffApiProviderProvider = bffApiProviderProvider;
  }

  @Override
  public DeviceListService get() {
    // The argument order matches the module's parameters; because all the types differ, a mixed-up
    // order would not compile.
    return provideDeviceListService(module, bffDeviceStatusServiceProvider.get(), boostStatusServiceProvider.get(), platformStoreProvider.get(), sessionStoreProvider.get(), bffApiProviderProvider.get());
  }

  public static DeviceListServiceFactory create(ServiceModule3 module,
      Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider,
      Provider<BoostStatusService> boostStatusServiceProvider,
      Provider<DateTimeFormatHelper> platformStoreProvider,
      Provider<ModemStatusService> sessionStoreProvider,
      Provider<BffApiProvider> bffApiProviderProvider) {
    return new DeviceListServiceFactory(module, bffDeviceStatusServiceProvider, boostStatusServiceProvider, platformStoreProvider, sessionStoreProvider, bffApiProviderProvider);
  }

  public static DeviceListService provideDeviceListService(ServiceModule3 module,
      BffDeviceStatusService bffDeviceStatusService, BoostStatusService boostStatusService,
      DateTimeFormatHelper dateTimeFormatHelper, ModemStatusService modemStatusService,
      BffApiProvider bffApiProvider) {
    // A null module result raises NullPointerException from checkNotNull, so get() never returns
    // null.
    return Preconditions.checkNotNull(module.provideDeviceListService(bffDeviceStatusService, boostStatusService, dateTimeFormatHelper, modemStatusService, bffApiProvider));
  }
}
