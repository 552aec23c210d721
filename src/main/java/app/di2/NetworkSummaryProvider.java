/*
 * Builds a ModemStatusService through ServiceModule3.provideModemService. The constructor and
 * create store seven dependency providers. Each get() resolves all seven in declaration order and
 * passes them to the static provideNetworkSummary, which calls the module and turns a null return
 * into a NullPointerException. The three signatures share one parameter order and get() relies on
 * it by position, so any reorder must be made in all of them.
 */
package app.di2;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.service.ModemStatusService;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;

import com.valmetro.mywifi.service.platform.ResourceStrings;

import javax.inject.Provider;

public final class NetworkSummaryProvider implements Provider<ModemStatusService> {
  private final ServiceModule3 module;

  /**
   * Yields AppPreferences, passed first as credentials.
   */
  private final Provider<AppPreferences> credentialsProvider;

  private final Provider<CustomerSummariesService> customerSummariesProvider;

  /**
   * Yields the UserSession, the third module argument.
   */
  private final Provider<UserSession> sessionProvider;

  /**
   * Yields the BffNetworkStatusService passed fourth.
   */
  private final Provider<BffNetworkStatusService> bffNetworkStatusProvider;

  /**
   * Yields BoostPreferences, passed as settings.
   */
  private final Provider<BoostPreferences> settingsProvider;

  /**
   * Yields the LoadingStateStore the module receives as client.
   */
  private final Provider<LoadingStateStore> clientProvider;

  /**
   * Yields the ResourceStrings passed last, as platform.
   */
  private final Provider<ResourceStrings> platformProvider;

  public NetworkSummaryProvider(ServiceModule3 module, Provider<AppPreferences> credentialsProvider,
      Provider<CustomerSummariesService> customerSummariesProvider,
      Provider<UserSession> sessionProvider,
      Provider<BffNetworkStatusService> bffNetworkStatusProvider,
      Provider<BoostPreferences> settingsProvider, Provider<LoadingStateStore> clientProvider,
      Provider<ResourceStrings> platformProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.customerSummariesProvider = customerSummariesProvider;
    this.sessionProvider = sessionProvider;
    this.bffNetworkStatusProvider = bffNetworkStatusProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public ModemStatusService get() {
    // One value is drawn from each provider per call, credentials first and platform last; nothing
    // is cached, so two calls reach the module twice.
    return provideNetworkSummary(module, credentialsProvider.get(), customerSummariesProvider.get(), sessionProvider.get(), bffNetworkStatusProvider.get(), settingsProvider.get(), clientProvider.get(), platformProvider.get());
  }

  public static NetworkSummaryProvider create(ServiceModule3 module,
      Provider<AppPreferences> credentialsProvider,
      Provider<CustomerSummariesService> customerSummariesProvider,
      Provider<UserSession> sessionProvider,
      Provider<BffNetworkStatusService> bffNetworkStatusProvider,
      Provider<BoostPreferences> settingsProvider, Provider<LoadingStateStore> clientProvider,
      Provider<ResourceStrings> platformProvider) {
    // Only stores the providers; none is queried until get().
    return new NetworkSummaryProvider(module, credentialsProvider, customerSummariesProvider, sessionProvider, bffNetworkStatusProvider, settingsProvider, clientProvider, platformProvider);
  }

  /**
   * Static form used when the dependencies are already in hand. The module's return value is
   * passed through Preconditions.checkNotNullFromProvides, the same as in every other provider of this package.
   */
  public static ModemStatusService provideNetworkSummary(ServiceModule3 module,
      AppPreferences credentials, CustomerSummariesService customerSummaries, UserSession session,
      BffNetworkStatusService bffNetworkStatus, BoostPreferences settings,
      LoadingStateStore client, ResourceStrings platform) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideModemService(credentials, customerSummaries, session, bffNetworkStatus, settings, client, platform));
  }
}
