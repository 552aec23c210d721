/*
 * Supplies an AnalyticsService on demand: get() pulls a UserSession from the injected provider and
 * passes it, with the ServiceModule2, to the static provideAnalyticsService, which asks the module
 * to build the service and rejects a null result.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.AnalyticsService;

import app.boost.UserSession;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Provider<AnalyticsService> {
    private final ServiceModule2 module;
    /**
     * Supplies the UserSession that each get() call forwards to the module.
     */
    private final Provider<UserSession> analyticsProvider;

    public AnalyticsServiceFactory(ServiceModule2 module, Provider<UserSession> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsService provideAnalyticsService(ServiceModule2 module, UserSession userSession) {
        // Hands the session to the module, and the result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsService(userSession));
    }

    public static AnalyticsServiceFactory create(ServiceModule2 module, Provider<UserSession> analyticsProvider) {
        return new AnalyticsServiceFactory(module, analyticsProvider);
    }

    @Override
    public AnalyticsService get() {
        return provideAnalyticsService(module, analyticsProvider.get());
    }
}
