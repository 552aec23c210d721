/*
 * Exposes ServiceModule.createNoContentInterceptor as a javax.inject.Provider of
 * JsonNoContentInterceptor, with get() routed through the static provideUtils.
 */
package app.di2;

import com.valmetro.mywifi.utils.JsonNoContentInterceptor;

import javax.inject.Provider;

public final class UtilsProvider implements Provider<JsonNoContentInterceptor> {
  private final ServiceModule module;

  public UtilsProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public JsonNoContentInterceptor get() {
    return provideUtils(module);
  }

  public static UtilsProvider create(ServiceModule module) {
    return new UtilsProvider(module);
  }

  /**
   * The result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static JsonNoContentInterceptor provideUtils(ServiceModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createNoContentInterceptor());
  }
}
