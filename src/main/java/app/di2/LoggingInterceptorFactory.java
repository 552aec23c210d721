/*
 * Supplies an OkHttp HttpLoggingInterceptor from ContentfulModule.provideHttpLoggingInterceptor,
 * calling the module afresh on each get().
 */
package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final ContentfulModule module;

  public LoggingInterceptorFactory(ContentfulModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ContentfulModule module) {
    // checkNotNull throws NullPointerException if the module returns a null interceptor.
    return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor());
  }

  public static LoggingInterceptorFactory create(ContentfulModule module) {
    return new LoggingInterceptorFactory(module);
  }
}
