/*
 * Exposes a ShareService from ServiceModule2 as a javax Provider; get() has no other dependency
 * and calls the static provideShareService.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.ShareService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ShareServiceFactory implements Provider<ShareService> {
    private final ServiceModule2 module;

    public ShareServiceFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static ShareServiceFactory create(ServiceModule2 module) {
        return new ShareServiceFactory(module);
    }

    public static ShareService provideShareService(ServiceModule2 module) {
        // The ShareService comes from the module's providePhoneStateService, and a null result
        // raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePhoneStateService());
    }

    @Override
    public ShareService get() {
        return provideShareService(module);
    }
}
