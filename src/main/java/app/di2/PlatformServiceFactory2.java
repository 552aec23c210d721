package app.di2;

import com.valmetro.mywifi.service.platform.RemoteConfigService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that supplies RemoteConfigService from ServiceModule2 and implements a_2.
 */
public final class PlatformServiceFactory2 implements Provider<RemoteConfigService> {
    private final ServiceModule2 module;

    public PlatformServiceFactory2(ServiceModule2 module) {
        this.module = module;
    }

    public static PlatformServiceFactory2 create(ServiceModule2 module) {
        return new PlatformServiceFactory2(module);
    }

    public static RemoteConfigService providePlatformService(ServiceModule2 module) {
        // The module's provideRemoteConfigService result goes through b_2.c before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideRemoteConfigService());
    }

    @Override
    public RemoteConfigService get() {
        // Asks the module again on every call, because this factory keeps no instance.
        return providePlatformService(module);
    }
}
