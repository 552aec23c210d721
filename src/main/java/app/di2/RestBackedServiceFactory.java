/*
 * Produces a BotRepository by giving the MyWifiApi from its provider to
 * ServiceModule3.provideBffService; each get() repeats that call, and nothing is retained between
 * calls.
 */
package app.di2;

import com.valmetro.mywifi.service.BotRepository;
import com.valmetro.mywifi.service.rest.MyWifiApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestBackedServiceFactory implements Provider<BotRepository> {
  private final ServiceModule3 module;

  /**
   * Supplies the MyWifiApi client, resolved anew on every get().
   */
  private final Provider<MyWifiApi> restApiProvider;

  public RestBackedServiceFactory(ServiceModule3 module, Provider<MyWifiApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public BotRepository get() {
    return provideService(module, restApiProvider.get());
  }

  public static RestBackedServiceFactory create(ServiceModule3 module,
      Provider<MyWifiApi> restApiProvider) {
    return new RestBackedServiceFactory(module, restApiProvider);
  }

  public static BotRepository provideService(ServiceModule3 instance, MyWifiApi restApi) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBffService(restApi));
  }
}
