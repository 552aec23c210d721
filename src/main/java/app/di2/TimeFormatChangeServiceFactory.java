/*
 * Supplies a TimeFormatChangeService from ServiceModule2 through a javax Provider; get() takes no
 * dependencies and routes through the static provideTimeFormatChangeService, where a null module
 * result raises a NullPointerException.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.TimeFormatChangeService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeFormatChangeServiceFactory implements Provider<TimeFormatChangeService> {
    /**
     * This is the only state, set once in the constructor.
     */
    private final ServiceModule2 module;

    public TimeFormatChangeServiceFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static TimeFormatChangeServiceFactory create(ServiceModule2 module) {
        return new TimeFormatChangeServiceFactory(module);
    }

    public static TimeFormatChangeService provideTimeFormatChangeService(ServiceModule2 module) {
        // The module's provideTimeFormatChangeService result goes through Preconditions.checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(module.provideTimeFormatChangeService());
    }

    @Override
    public TimeFormatChangeService get() {
        // No instance is stored, so the module method runs on every call.
        return provideTimeFormatChangeService(module);
    }
}
