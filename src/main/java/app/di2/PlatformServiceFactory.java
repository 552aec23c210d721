/*
 * Provides the LinkProviderService by passing AppPreferences and a UserSession, each fetched from
 * its provider per get(), to ServiceModule2.provideLinkProviderService. CoreServiceFactory and
 * WifiTabsServiceFactory in this package both take a Provider of LinkProviderService, the type
 * this factory supplies.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.LinkProviderService;

import app.boost.AppPreferences;
import app.boost.UserSession;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformServiceFactory implements Provider<LinkProviderService> {
  private final ServiceModule2 module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<UserSession> sessionProvider;

  public PlatformServiceFactory(ServiceModule2 module,
      Provider<AppPreferences> preferencesProvider, Provider<UserSession> sessionProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LinkProviderService get() {
    // Preferences are fetched before the session; no result is cached.
    return provideService(module, preferencesProvider.get(), sessionProvider.get());
  }

  public static PlatformServiceFactory create(ServiceModule2 module,
      Provider<AppPreferences> preferencesProvider, Provider<UserSession> sessionProvider) {
    return new PlatformServiceFactory(module, preferencesProvider, sessionProvider);
  }

  public static LinkProviderService provideService(ServiceModule2 instance,
      AppPreferences preferences, UserSession session) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkProviderService(preferences, session));
  }
}
