package app.di2;

import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import ti.a_2;

/**
 * Factory for TimeZoneService. Its only dependency is a LinkProviderService, stored as
 * platformService.
 */
public final class TimeZoneServiceFactory implements a_2<TimeZoneService> {
  private final ServiceModule2 module;

  private final a_2<LinkProviderService> platformService;

  public TimeZoneServiceFactory(ServiceModule2 module,
      a_2<LinkProviderService> platformService) {
    this.module = module;
    this.platformService = platformService;
  }

  @Override
  public TimeZoneService get() {
    return provideTimeZoneService(module, platformService.get());
  }

  public static TimeZoneServiceFactory create(ServiceModule2 module,
      a_2<LinkProviderService> platformService) {
    return new TimeZoneServiceFactory(module, platformService);
  }

  /**
   * This passes the resolved LinkProviderService to the module and returns the result through
   * sg.b_2.c.
   */
  public static TimeZoneService provideTimeZoneService(ServiceModule2 instance,
      LinkProviderService platformService) {
    return sg.b_2.c(instance.provideTimeZoneService(platformService));
  }
}
