package app.di2;

import com.valmetro.mywifi.service.BotRepository;
import com.valmetro.mywifi.service.rest.MyWifiApi;

import checks.NullChecks;

import providers.Provider;

/**
 * Supplies a BotRepository built from the MyWifiApi.
 */
public final class RestBackedServiceFactory implements Provider<BotRepository> {
  private final AppServiceModule module;

  private final Provider<MyWifiApi> restApiProvider;

  public RestBackedServiceFactory(AppServiceModule module, Provider<MyWifiApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public BotRepository get() {
    return provideService(module, restApiProvider.get());
  }

  public static RestBackedServiceFactory create(AppServiceModule module,
      Provider<MyWifiApi> restApiProvider) {
    return new RestBackedServiceFactory(module, restApiProvider);
  }

  public static BotRepository provideService(AppServiceModule instance, MyWifiApi restApi) {
    // The module method is provideBffService even though the result is a BotRepository.
    return NullChecks.checkNotNullFromProvides(instance.provideBffService(restApi));
  }
}
