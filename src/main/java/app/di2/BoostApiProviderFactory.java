/*
 * Assembles a BoostApiProvider by reading BoostPreferences, a WiFiConnectivityMonitor and a
 * Retrofit.Builder from their providers and handing them to BoostServiceModule.createApiProvider.
 * get() forwards to the static provideApiProvider, which callers can also use directly with
 * already-resolved arguments; neither caches the result.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BoostApiProvider;

import app.boost.BoostPreferences;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoostApiProviderFactory implements Provider<BoostApiProvider> {
  private final BoostServiceModule module;

  private final Provider<BoostPreferences> preferencesStoreProvider;

  private final Provider<WiFiConnectivityMonitor> sessionServiceProvider;

  /**
   * Supplies the Retrofit.Builder given to the module; whether each get() yields a fresh builder
   * or a shared one depends on the binding behind this provider.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public BoostApiProviderFactory(BoostServiceModule module,
      Provider<BoostPreferences> preferencesStoreProvider,
      Provider<WiFiConnectivityMonitor> sessionServiceProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public BoostApiProvider get() {
    return provideApiProvider(module, preferencesStoreProvider.get(), sessionServiceProvider.get(), retrofitBuilderProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without checking or calling
   * them.
   */
  public static BoostApiProviderFactory create(BoostServiceModule module,
      Provider<BoostPreferences> preferencesStoreProvider,
      Provider<WiFiConnectivityMonitor> sessionServiceProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new BoostApiProviderFactory(module, preferencesStoreProvider, sessionServiceProvider, retrofitBuilderProvider);
  }

  public static BoostApiProvider provideApiProvider(BoostServiceModule instance,
      BoostPreferences preferencesStore, WiFiConnectivityMonitor sessionService,
      Retrofit.Builder retrofitBuilder) {
    // A null from createApiProvider makes checkNotNullFromProvides throw NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createApiProvider(preferencesStore, sessionService, retrofitBuilder));
  }
}
