/*
 * Builds a ValmetroOnlineSecurityService by resolving six providers and forwarding their values
 * through the static provideValmetroOnlineSecurityService to ServiceModule. The constructor and
 * create only store references, so nothing is resolved until get() runs. Each get() then queries
 * every provider once, left to right, and calls the module again, with no caching here. A null
 * result from the module throws NullPointerException, so get() never returns null. Callers that
 * already hold the six instances can call the static method directly and skip the providers.
 */
package app.di2;

import app.boost.UserSession;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.utils.FeatureFlags;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ValmetroOnlineSecurityService from ServiceModule, using six collaborators. Field names
 * differ from their types: platformProvider yields a LinkProviderService, sessionProvider yields a
 * ModemStatusService and utilsProvider yields FeatureFlags.
 */
public final class ValmetroOnlineSecurityServiceProvider
    implements Provider<ValmetroOnlineSecurityService> {
  /**
   * The module performs the construction; this class only gathers the inputs and checks the
   * result.
   */
  private final ServiceModule module;

  private final Provider<BffApiProvider> apiProvider;

  private final Provider<UserSession> accountSessionProvider;

  private final Provider<CustomerSummariesService> customerSummariesProvider;

  private final Provider<LinkProviderService> platformProvider;

  private final Provider<ModemStatusService> sessionProvider;

  private final Provider<FeatureFlags> utilsProvider;

  /**
   * No argument is checked for null; a null provider surfaces as NullPointerException at the first
   * get() call.
   */
  public ValmetroOnlineSecurityServiceProvider(ServiceModule module,
      Provider<BffApiProvider> apiProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<CustomerSummariesService> customerSummariesProvider,
      Provider<LinkProviderService> platformProvider,
      Provider<ModemStatusService> sessionProvider,
      Provider<FeatureFlags> utilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.customerSummariesProvider = customerSummariesProvider;
    this.platformProvider = platformProvider;
    this.sessionProvider = sessionProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ValmetroOnlineSecurityService get() {
    // If any provider throws, the later ones in this list are not queried and the module method is
    // not called.
    return provideValmetroOnlineSecurityService(
        module,
        apiProvider.get(),
        accountSessionProvider.get(),
        customerSummariesProvider.get(),
        platformProvider.get(),
        sessionProvider.get(),
        utilsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new provider object on each call.
   */
  public static ValmetroOnlineSecurityServiceProvider create(
      ServiceModule module,
      Provider<BffApiProvider> apiProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<CustomerSummariesService> customerSummariesProvider,
      Provider<LinkProviderService> platformProvider,
      Provider<ModemStatusService> sessionProvider,
      Provider<FeatureFlags> utilsProvider) {
    return new ValmetroOnlineSecurityServiceProvider(
        module,
        apiProvider,
        accountSessionProvider,
        customerSummariesProvider,
        platformProvider,
        sessionProvider,
        utilsProvider);
  }

  /**
   * The argument order must match createValmetroOnlineSecurityService in ServiceModule. The six types
   * are distinct, so a reordering does not compile.
   */
  public static ValmetroOnlineSecurityService provideValmetroOnlineSecurityService(
      ServiceModule instance,
      BffApiProvider api,
      UserSession accountSession,
      CustomerSummariesService customerSummaries,
      LinkProviderService platform,
      ModemStatusService session,
      FeatureFlags utils) {
    return Preconditions.checkNotNull(instance.createValmetroOnlineSecurityService(
        api, accountSession, customerSummaries, platform, session, utils));
  }
}
