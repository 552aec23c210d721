package app.di2;

import com.valmetro.mywifi.service.platform.LinkProviderService;

import app.boost.AppPreferences;
import app.boost.UserSession;

import checks.NullChecks;

import providers.Provider;

/**
 * Builds the LinkProviderService from the app preferences and the user session.
 */
public final class PlatformServiceFactory implements Provider<LinkProviderService> {
  private final PlatformServiceModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<UserSession> sessionProvider;

  public PlatformServiceFactory(PlatformServiceModule module,
      Provider<AppPreferences> preferencesProvider, Provider<UserSession> sessionProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LinkProviderService get() {
    // Both dependencies are resolved anew on each get().
    return provideService(module, preferencesProvider.get(), sessionProvider.get());
  }

  public static PlatformServiceFactory create(PlatformServiceModule module,
      Provider<AppPreferences> preferencesProvider, Provider<UserSession> sessionProvider) {
    return new PlatformServiceFactory(module, preferencesProvider, sessionProvider);
  }

  public static LinkProviderService provideService(PlatformServiceModule instance,
      AppPreferences preferences, UserSession session) {
    // Argument order is preferences first, then session. A null result is rejected.
    return NullChecks.checkNotNullFromProvides(instance.provideLinkProviderService(preferences, session));
  }
}
