/*
 * Supplies an RxErrorReporter by calling ServiceModule3.providePlatformHelper, which takes no
 * arguments, each time get() runs; create and the constructor are interchangeable.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.RxErrorReporter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlatformHelperFactory implements Provider<RxErrorReporter> {
  private final ServiceModule3 module;

  public PlatformHelperFactory(ServiceModule3 module) {
    this.module = module;
  }

  @Override
  public RxErrorReporter get() {
    return providePlatformHelper(module);
  }

  public static PlatformHelperFactory create(ServiceModule3 module) {
    return new PlatformHelperFactory(module);
  }

  public static RxErrorReporter providePlatformHelper(ServiceModule3 module) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.providePlatformHelper());
  }
}
