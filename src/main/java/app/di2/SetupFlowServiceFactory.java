/*
 * Produces a BaseSetupFlowService built from several setup-flow services. get() resolves the
 * NahSetupFlowService, HubSetupFlowService, NavigationFlow, BoostV2SetupFlowService, customer
 * summaries and support-and-feedback providers. It passes them to
 * ServiceModule3.provideBaseSetupFlowService through the static helper, which throws on null. The
 * NavigationFlow input is the type that NavigationFlowFactory produces.
 */
package app.di2;

import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.diy.HubSetupFlowService;
import com.valmetro.mywifi.service.diy.NahSetupFlowService;

import setupflow.BoostV2SetupFlowService;
import setupflow.NavigationFlow;
import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class SetupFlowServiceFactory implements Provider<BaseSetupFlowService> {
  private final ServiceModule3 module;
  private final Provider<NahSetupFlowService> nahSetupFlowProvider;
  private final Provider<HubSetupFlowService> hubSetupFlowProvider;
  /**
   * flowProvider supplies the NavigationFlow that the module receives as optikTvSetupFlow.
   */
  private final Provider<NavigationFlow> flowProvider;
  /**
   * configProvider supplies the BoostV2SetupFlowService that is passed as boostV2SetupFlow.
   */
  private final Provider<BoostV2SetupFlowService> configProvider;
  private final Provider<CustomerSummariesService> customerSummariesProvider;
  private final Provider<SupportAndFeedbackService> supportFeedbackProvider;

  public SetupFlowServiceFactory(ServiceModule3 module, Provider<NahSetupFlowService> nahSetupFlowProvider, Provider<HubSetupFlowService> hubSetupFlowProvider, Provider<NavigationFlow> flowProvider, Provider<BoostV2SetupFlowService> configProvider, Provider<CustomerSummariesService> customerSummariesProvider, Provider<SupportAndFeedbackService> supportFeedbackProvider) {
    this.module = module;
    this.nahSetupFlowProvider = nahSetupFlowProvider;
    this.hubSetupFlowProvider = hubSetupFlowProvider;
    this.flowProvider = flowProvider;
    this.configProvider = configProvider;
    this.customerSummariesProvider = customerSummariesProvider;
    this.supportFeedbackProvider = supportFeedbackProvider;
  }

  @Override
  public BaseSetupFlowService get() {
    // Resolution order is Nah, hub, navigation flow, BoostV2, customer summaries, then support. A
    // provider that throws stops the rest, and nothing is cached.
    return provideBaseSetupFlowService(module, nahSetupFlowProvider.get(), hubSetupFlowProvider.get(), flowProvider.get(), configProvider.get(), customerSummariesProvider.get(), supportFeedbackProvider.get());
  }

  public static BaseSetupFlowService provideBaseSetupFlowService(ServiceModule3 instance, NahSetupFlowService nahSetupFlowService, HubSetupFlowService hubSetupFlowService, NavigationFlow optikTvSetupFlow, BoostV2SetupFlowService boostV2SetupFlow, CustomerSummariesService customerSummariesService, SupportAndFeedbackService supportAndFeedbackService) {
    return checkNotNullFromProvides(instance.provideBaseSetupFlowService(nahSetupFlowService, hubSetupFlowService, optikTvSetupFlow, boostV2SetupFlow, customerSummariesService, supportAndFeedbackService));
  }

  public static SetupFlowServiceFactory create(ServiceModule3 module, Provider<NahSetupFlowService> nahSetupFlowProvider, Provider<HubSetupFlowService> hubSetupFlowProvider, Provider<NavigationFlow> flowProvider, Provider<BoostV2SetupFlowService> configProvider, Provider<CustomerSummariesService> customerSummariesProvider, Provider<SupportAndFeedbackService> supportFeedbackProvider) {
    // Plain wrapper over the constructor; providers are stored, not called.
    return new SetupFlowServiceFactory(module, nahSetupFlowProvider, hubSetupFlowProvider, flowProvider, configProvider, customerSummariesProvider, supportFeedbackProvider);
  }
}
