/*
 * Exposes ResourceStrings from ServiceModule2 as a javax Provider; get() takes no other dependency
 * and calls the static provideResourceStrings with the stored module.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.ResourceStrings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ResourceStringsFactory implements Provider<ResourceStrings> {
    private final ServiceModule2 module;

    public ResourceStringsFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static ResourceStringsFactory create(ServiceModule2 module) {
        return new ResourceStringsFactory(module);
    }

    public static ResourceStrings provideResourceStrings(ServiceModule2 module) {
        // The instance comes from the module's provideThemeChangeService, and a null there raises
        // a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideThemeChangeService());
    }

    @Override
    public ResourceStrings get() {
        return provideResourceStrings(module);
    }
}
