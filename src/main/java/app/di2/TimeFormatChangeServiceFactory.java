package app.di2;

import com.valmetro.mywifi.service.platform.TimeFormatChangeService;

import sg.b_2;
import ti.a_2;

/**
 * Factory that exposes TimeFormatChangeService from ServiceModule2.
 */
public final class TimeFormatChangeServiceFactory implements a_2 {
    private final ServiceModule2 module;

    public TimeFormatChangeServiceFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static TimeFormatChangeServiceFactory create(ServiceModule2 module) {
        return new TimeFormatChangeServiceFactory(module);
    }

    public static TimeFormatChangeService provideTimeFormatChangeService(ServiceModule2 module) {
        // The module's provideTimeFormatChangeService result goes through b_2.c before it is
        // returned.
        return b_2.c(module.provideTimeFormatChangeService());
    }

    @Override
    public TimeFormatChangeService get() {
        // No instance is kept, so each get asks the module again.
        return provideTimeFormatChangeService(module);
    }
}
