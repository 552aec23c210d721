/*
 * Builds TimeZoneService on demand as a javax.inject.Provider from a LinkProviderService: get()
 * resolves that provider, and the static method passes the value to ServiceModule2's
 * provideTimeZoneService.
 */
package app.di2;

import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import javax.inject.Provider;

public final class TimeZoneServiceFactory implements Provider<TimeZoneService> {
  private final ServiceModule2 module;

  /**
   * LinkProviderService provider; DataUsageServiceFactory takes the same type as platformJService.
   */
  private final Provider<LinkProviderService> platformService;

  public TimeZoneServiceFactory(ServiceModule2 module,
      Provider<LinkProviderService> platformService) {
    this.module = module;
    this.platformService = platformService;
  }

  @Override
  public TimeZoneService get() {
    // No instance is kept; each call goes back to the module.
    return provideTimeZoneService(module, platformService.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static TimeZoneServiceFactory create(ServiceModule2 module,
      Provider<LinkProviderService> platformService) {
    return new TimeZoneServiceFactory(module, platformService);
  }

  /**
   * This passes the resolved LinkProviderService to the module and returns the result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TimeZoneService provideTimeZoneService(ServiceModule2 instance,
      LinkProviderService platformService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTimeZoneService(platformService));
  }
}
