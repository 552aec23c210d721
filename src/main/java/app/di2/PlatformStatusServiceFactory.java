/*
 * Supplies a DateTimeFormatHelper by calling ServiceModule2.provideBatteryMonitorService, which
 * takes no arguments, and turns a null return into an exception.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class PlatformStatusServiceFactory implements Provider<DateTimeFormatHelper> {
  private final ServiceModule2 module;

  public PlatformStatusServiceFactory(ServiceModule2 module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatHelper get() {
    // Each call reaches the module again, so any single-instance behaviour must come from the
    // module or from outside this class.
    return providePlatformStatus(module);
  }

  public static DateTimeFormatHelper providePlatformStatus(ServiceModule2 instance) {
    return checkNotNullFromProvides(instance.provideBatteryMonitorService());
  }

  public static PlatformStatusServiceFactory create(ServiceModule2 module) {
    return new PlatformStatusServiceFactory(module);
  }
}
