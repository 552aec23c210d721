/*
 * Supplies a RemoteConfigService built by ServiceModule2.provideRemoteConfigService from a
 * ResourceStrings instance. get() resolves ResourceStrings from its provider on each call, then
 * goes through the static providePlatformService, which rejects a null module result.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.RemoteConfigService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that supplies RemoteConfigService from ServiceModule2 and implements Provider.
 */
public final class PlatformServiceFactory2 implements Provider<RemoteConfigService> {
    private final ServiceModule2 module;
    /**
     * Supplies the ResourceStrings the module needs; it is queried on every get() and never
     * stored.
     */
    private final Provider<ResourceStrings> resourceStringsProvider;

    public PlatformServiceFactory2(ServiceModule2 module, Provider<ResourceStrings> resourceStringsProvider) {
        this.module = module;
        this.resourceStringsProvider = resourceStringsProvider;
    }

    public static PlatformServiceFactory2 create(ServiceModule2 module, Provider<ResourceStrings> resourceStringsProvider) {
        return new PlatformServiceFactory2(module, resourceStringsProvider);
    }

    public static RemoteConfigService providePlatformService(ServiceModule2 module, ResourceStrings resourceStrings) {
        // The module's provideRemoteConfigService result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideRemoteConfigService(resourceStrings));
    }

    @Override
    public RemoteConfigService get() {
        // The static method can also be called directly when a ResourceStrings is already at hand.
        return providePlatformService(module, resourceStringsProvider.get());
    }
}
