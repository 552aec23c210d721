package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds the HTTP logging interceptor from BoostServiceModule and implements Provider.
 */
public final class LoggingInterceptorFactory2 implements Provider<HttpLoggingInterceptor> {
    private final BoostServiceModule module;

    public LoggingInterceptorFactory2(BoostServiceModule module) {
        this.module = module;
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(BoostServiceModule module) {
        // The module's interceptor goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.createLoggingInterceptor());
    }

    public static LoggingInterceptorFactory2 create(BoostServiceModule module) {
        return new LoggingInterceptorFactory2(module);
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Builds a new value on every call, because nothing is cached here.
        return provideLoggingInterceptor(module);
    }
}
