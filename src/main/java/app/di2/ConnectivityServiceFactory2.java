/*
 * Builds BoostStepScreenFactory on demand as a javax.inject.Provider from the module's
 * provideLinkAccountService, which receives AppPreferences and UserSession. get() resolves the two
 * providers, preferences first and then session, and the static method null-checks the module's
 * result.
 */
package app.di2;

import app.boost.AppPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory;
import javax.inject.Provider;

public final class ConnectivityServiceFactory2 implements Provider<BoostStepScreenFactory> {
  private final ServiceModule2 module;

  /**
   * AppPreferences, the type ConfigStoreFactory builds.
   */
  private final Provider<AppPreferences> configStore;

  /**
   * UserSession, the type AuthStoreFactory builds.
   */
  private final Provider<UserSession> authStore;

  public ConnectivityServiceFactory2(ServiceModule2 module, Provider<AppPreferences> configStore,
      Provider<UserSession> authStore) {
    this.module = module;
    this.configStore = configStore;
    this.authStore = authStore;
  }

  @Override
  public BoostStepScreenFactory get() {
    return provideConnectivityService(module, configStore.get(), authStore.get());
  }

  public static ConnectivityServiceFactory2 create(ServiceModule2 module,
      Provider<AppPreferences> configStore, Provider<UserSession> authStore) {
    return new ConnectivityServiceFactory2(module, configStore, authStore);
  }

  /**
   * A null from the module raises NullPointerException instead of reaching the caller.
   */
  public static BoostStepScreenFactory provideConnectivityService(ServiceModule2 instance,
      AppPreferences configStore, UserSession authStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLinkAccountService(configStore, authStore));
  }
}
