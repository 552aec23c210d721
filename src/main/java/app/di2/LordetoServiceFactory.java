/*
 * Turns six injected providers into one LordetoService. get() resolves them, and the static
 * provideLordetoService forwards the values unchanged to ServiceModule.createLordetoService;
 * create() is a static alternative to the constructor. The only state is the final module and
 * provider references set once at construction, so one factory can serve repeated get() calls.
 */
package app.di2;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.LordetoService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.UserSession;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

/**
 * Provider for LordetoService built by ServiceModule from the BFF API, network status, vault,
 * customer summaries, the user session and network connectivity. The session is held in a field
 * named recommendationHolderProvider.
 */
public final class LordetoServiceFactory implements Provider<LordetoService> {
  /**
   * The ServiceModule, not ServiceModule2 or ServiceModule3, whose createLordetoService builds the
   * result.
   */
  private final ServiceModule module;
  private final Provider<BffApiProvider> bffApiProvider;
  /**
   * RecommendationServiceFactory and SpeedTestServiceFactory also take a Provider of this
   * BffNetworkStatusService type.
   */
  private final Provider<BffNetworkStatusService> bffNetworkStatusProvider;
  private final Provider<VaultService> vaultProvider;
  private final Provider<CustomerSummariesService> customerSummariesProvider;
  private final Provider<UserSession> recommendationHolderProvider;
  private final Provider<NetworkConnectivityService> networkConnectivityProvider;

  /**
   * Only stores references and invokes none of the providers. Construction therefore succeeds even
   * if a dependency cannot yet be built, and such failures surface at the first get().
   */
  public LordetoServiceFactory(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<BffNetworkStatusService> bffNetworkStatusProvider, Provider<VaultService> vaultProvider, Provider<CustomerSummariesService> customerSummariesProvider, Provider<UserSession> recommendationHolderProvider, Provider<NetworkConnectivityService> networkConnectivityProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.bffNetworkStatusProvider = bffNetworkStatusProvider;
    this.vaultProvider = vaultProvider;
    this.customerSummariesProvider = customerSummariesProvider;
    this.recommendationHolderProvider = recommendationHolderProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  @Override
  public LordetoService get() {
    // The six providers are each called once per get(), in the order createLordetoService expects;
    // this factory does not cache the result.
    return provideLordetoService(module, bffApiProvider.get(), bffNetworkStatusProvider.get(), vaultProvider.get(), customerSummariesProvider.get(), recommendationHolderProvider.get(), networkConnectivityProvider.get());
  }

  /**
   * Static so the service can be built from dependencies already in hand without a factory. The
   * parameters go to the module in the same order they arrive.
   */
  public static LordetoService provideLordetoService(ServiceModule instance, BffApiProvider bffApiProvider, BffNetworkStatusService bffNetworkStatusService, VaultService vaultService, CustomerSummariesService customerSummariesService, UserSession recommendationHolder, NetworkConnectivityService networkConnectivityService) {
    // A null from createLordetoService throws here instead of being injected.
    return checkNotNullFromProvides(instance.createLordetoService(bffApiProvider, bffNetworkStatusService, vaultService, customerSummariesService, recommendationHolder, networkConnectivityService));
  }

  /**
   * Returns a new factory on every call and performs no validation of the providers it is given.
   */
  public static LordetoServiceFactory create(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider,
      Provider<BffNetworkStatusService> bffNetworkStatusProvider,
      Provider<VaultService> vaultProvider,
      Provider<CustomerSummariesService> customerSummariesProvider,
      Provider<UserSession> recommendationHolderProvider,
      Provider<NetworkConnectivityService> networkConnectivityProvider) {
    return new LordetoServiceFactory(module, bffApiProvider, bffNetworkStatusProvider, vaultProvider, customerSummariesProvider, recommendationHolderProvider, networkConnectivityProvider);
  }
}
