/*
 * Provides a DeepLinkHandler by calling ServiceModule3.provideBoostHubService with
 * BoostPreferences and a HubOnBoardingFlowService taken from their providers. Each get() resolves
 * both providers and calls the module again; no instance is retained.
 */
package app.di2;

import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;

import app.boost.BoostPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HubServiceFactory implements Provider<DeepLinkHandler> {
  private final ServiceModule3 module;

  private final Provider<BoostPreferences> preferencesStoreProvider;

  /**
   * Supplies the onboarding flow service that the module receives as its second argument.
   */
  private final Provider<HubOnBoardingFlowService> hubOnBoardingFlowServiceProvider;

  public HubServiceFactory(ServiceModule3 module,
      Provider<BoostPreferences> preferencesStoreProvider,
      Provider<HubOnBoardingFlowService> hubOnBoardingFlowServiceProvider) {
    this.module = module;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.hubOnBoardingFlowServiceProvider = hubOnBoardingFlowServiceProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // Preferences are resolved before the onboarding flow service.
    return provideService(module, preferencesStoreProvider.get(), hubOnBoardingFlowServiceProvider.get());
  }

  public static HubServiceFactory create(ServiceModule3 module,
      Provider<BoostPreferences> preferencesStoreProvider,
      Provider<HubOnBoardingFlowService> hubOnBoardingFlowServiceProvider) {
    return new HubServiceFactory(module, preferencesStoreProvider, hubOnBoardingFlowServiceProvider);
  }

  public static DeepLinkHandler provideService(ServiceModule3 instance,
      BoostPreferences preferencesStore, HubOnBoardingFlowService hubOnBoardingFlowService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBoostHubService(preferencesStore, hubOnBoardingFlowService));
  }
}
