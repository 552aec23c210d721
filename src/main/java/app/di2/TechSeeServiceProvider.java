/*
 * Supplies a TechSeeService from ServiceModule's createTechSeeService, passing it the
 * BffApiProvider that apiProvider yields on each get() call.
 */
package app.di2;

import com.valmetro.mywifi.service.TechSeeService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TechSeeServiceProvider implements Provider<TechSeeService> {
  private final ServiceModule module;

  private final Provider<BffApiProvider> apiProvider;

  public TechSeeServiceProvider(ServiceModule module, Provider<BffApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TechSeeService get() {
    // No caching: each call resolves the API provider again and asks the module again.
    return provideTechSeeService(module, apiProvider.get());
  }

  public static TechSeeServiceProvider create(
      ServiceModule module, Provider<BffApiProvider> apiProvider) {
    return new TechSeeServiceProvider(module, apiProvider);
  }

  public static TechSeeService provideTechSeeService(
      ServiceModule instance, BffApiProvider api) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.createTechSeeService(api));
  }
}
