/*
 * Supplies a SupportAndFeedbackService from ServiceModule2 by resolving AppPreferences, a
 * UserSession and a BffApiProvider on each get() call and passing them to
 * provideSupportAndFeedbackService in that order. The module's result is checked for null, which
 * throws NullPointerException, and no instance is cached here.
 */
package app.di2;

import app.boost.AppPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportAndFeedbackServiceProvider
    implements Provider<SupportAndFeedbackService> {
  private final ServiceModule2 module;

  /**
   * deviceSessionProvider yields AppPreferences and accountSessionProvider yields a UserSession.
   */
  private final Provider<AppPreferences> deviceSessionProvider;

  private final Provider<UserSession> accountSessionProvider;

  private final Provider<BffApiProvider> apiProvider;

  /**
   * Stores the providers without resolving them; a null provider only fails when get() calls it.
   */
  public SupportAndFeedbackServiceProvider(ServiceModule2 module,
      Provider<AppPreferences> deviceSessionProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<BffApiProvider> apiProvider) {
    this.module = module;
    this.deviceSessionProvider = deviceSessionProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SupportAndFeedbackService get() {
    return provideSupportAndFeedbackService(
        module, deviceSessionProvider.get(), accountSessionProvider.get(), apiProvider.get());
  }

  public static SupportAndFeedbackServiceProvider create(
      ServiceModule2 module,
      Provider<AppPreferences> deviceSessionProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<BffApiProvider> apiProvider) {
    return new SupportAndFeedbackServiceProvider(
        module, deviceSessionProvider, accountSessionProvider, apiProvider);
  }

  /**
   * The parameter order matches the module method, so the types line up one to one.
   */
  public static SupportAndFeedbackService provideSupportAndFeedbackService(
      ServiceModule2 instance,
      AppPreferences deviceSession,
      UserSession accountSession,
      BffApiProvider api) {
    return Preconditions.checkNotNull(instance.provideSupportAndFeedbackService(
        deviceSession, accountSession, api));
  }
}
