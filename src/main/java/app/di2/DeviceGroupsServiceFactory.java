/*
 * Supplies a DeviceGroupsService built from seven dependencies: the device groups and device
 * profile API services, the device list and BFF device status services, device information,
 * analytics and a performance tracer. get() resolves all seven providers in that order and hands
 * them, with ServiceModule3, to provideDeviceGroupsService. DeviceGroupsApiServiceFactory,
 * DeviceProfileApiServiceFactory and DeviceListServiceFactory each supply one of these types. If
 * they are the providers wired in, a single get() also triggers their builds, each resolving its
 * own dependencies.
 */
package app.di2;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceGroupsServiceFactory implements Provider<DeviceGroupsService> {
  private final ServiceModule3 module;

  /**
   * Yields the DeviceGroupsApiService, resolved first and passed first to the module.
   */
  private final Provider<DeviceGroupsApiService> deviceGroupsApiServiceProvider;

  private final Provider<DeviceProfileApiService> deviceProfileApiServiceProvider;

  /**
   * Yields the DeviceListService. When it comes from DeviceListServiceFactory, the list service
   * also pulls a BffDeviceStatusService, so that type can reach this build by two paths; whether
   * both are one object depends on that provider.
   */
  private final Provider<DeviceListService> deviceListServiceProvider;

  private final Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider;

  private final Provider<DeviceInformationService> deviceInformationServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Despite its name, yields the PerformanceTracer passed last to the module.
   */
  private final Provider<PerformanceTracer> platformServiceProvider;

  public DeviceGroupsServiceFactory(ServiceModule3 module,
      Provider<DeviceGroupsApiService> deviceGroupsApiServiceProvider,
      Provider<DeviceProfileApiService> deviceProfileApiServiceProvider,
      Provider<DeviceListService> deviceListServiceProvider,
      Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider,
      Provider<DeviceInformationService> deviceInformationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    this.module = module;
    this.deviceGroupsApiServiceProvider = deviceGroupsApiServiceProvider;
    this.deviceProfileApiServiceProvider = deviceProfileApiServiceProvider;
    this.deviceListServiceProvider = deviceListServiceProvider;
    this.bffDeviceStatusServiceProvider = bffDeviceStatusServiceProvider;
    this.deviceInformationServiceProvider = deviceInformationServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  @Override
  public DeviceGroupsService get() {
    // A provider that throws stops the build before later providers are asked and before the
    // module is called.
    return provideDeviceGroupsService(module, deviceGroupsApiServiceProvider.get(), deviceProfileApiServiceProvider.get(), deviceListServiceProvider.get(), bffDeviceStatusServiceProvider.get(), deviceInformationServiceProvider.get(), analyticsServiceProvider.get(), platformServiceProvider.get());
  }

  public static DeviceGroupsServiceFactory create(ServiceModule3 module,
      Provider<DeviceGroupsApiService> deviceGroupsApiServiceProvider,
      Provider<DeviceProfileApiService> deviceProfileApiServiceProvider,
      Provider<DeviceListService> deviceListServiceProvider,
      Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider,
      Provider<DeviceInformationService> deviceInformationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    return new DeviceGroupsServiceFactory(module, deviceGroupsApiServiceProvider, deviceProfileApiServiceProvider, deviceListServiceProvider, bffDeviceStatusServiceProvider, deviceInformationServiceProvider, analyticsServiceProvider, platformServiceProvider);
  }

  public static DeviceGroupsService provideDeviceGroupsService(ServiceModule3 module,
      DeviceGroupsApiService deviceGroupsApiService,
      DeviceProfileApiService deviceProfileApiService, DeviceListService deviceListService,
      BffDeviceStatusService bffDeviceStatusService,
      DeviceInformationService deviceInformationService, AnalyticsService analyticsService,
      PerformanceTracer performanceTracer) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideDeviceGroupsService(deviceGroupsApiService, deviceProfileApiService, deviceListService, bffDeviceStatusService, deviceInformationService, analyticsService, performanceTracer));
  }
}
