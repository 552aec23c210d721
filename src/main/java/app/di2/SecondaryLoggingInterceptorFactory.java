/*
 * Supplies an HttpLoggingInterceptor built by ServiceModule.createHttpLoggingInterceptor; get()
 * needs no other dependency and delegates to the static provideSecondaryLoggingInterceptor.
 */
package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondaryLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
    private final ServiceModule module;

    public SecondaryLoggingInterceptorFactory(ServiceModule module) {
        this.module = module;
    }

    public static HttpLoggingInterceptor provideSecondaryLoggingInterceptor(ServiceModule module) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // returns null, and each call asks the module again.
        return Preconditions.checkNotNullFromProvides(module.createHttpLoggingInterceptor());
    }

    public static SecondaryLoggingInterceptorFactory create(ServiceModule module) {
        return new SecondaryLoggingInterceptorFactory(module);
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideSecondaryLoggingInterceptor(module);
    }
}
