/*
 * Creates an OntService on each get() from a BffApiProvider and a FeatureFlags value read from
 * their providers. Both go to ServiceModule.createOntService via the static provideOntService,
 * which throws if the module returns null.
 */
package app.di2;

import com.valmetro.mywifi.service.OntService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class OntServiceFactory implements Provider<OntService> {
  private final ServiceModule module;
  private final Provider<BffApiProvider> bffApiProvider;
  private final Provider<FeatureFlags> utilsProvider;

  public OntServiceFactory(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<FeatureFlags> utilsProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OntService get() {
    return provideOntService(module, bffApiProvider.get(), utilsProvider.get());
  }

  /**
   * The parameter named utilsProvider here is a resolved FeatureFlags value, not a Provider,
   * unlike the field of the same name.
   */
  public static OntService provideOntService(ServiceModule instance, BffApiProvider bffApiProvider, FeatureFlags utilsProvider) {
    return checkNotNullFromProvides(instance.createOntService(bffApiProvider, utilsProvider));
  }

  public static OntServiceFactory create(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<FeatureFlags> utilsProvider) {
    // Stores the arguments unchanged; nothing is resolved until get().
    return new OntServiceFactory(module, bffApiProvider, utilsProvider);
  }
}
