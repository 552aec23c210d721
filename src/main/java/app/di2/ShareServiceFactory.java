package app.di2;

import com.valmetro.mywifi.service.platform.ShareService;

import ti.a_2;

import sg.b_2;

/**
 * Factory that exposes ShareService from ServiceModule2.
 */
public final class ShareServiceFactory implements a_2 {
    private final ServiceModule2 module;

    public ShareServiceFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static ShareServiceFactory create(ServiceModule2 module) {
        return new ShareServiceFactory(module);
    }

    public static ShareService provideShareService(ServiceModule2 module) {
        // The ShareService instance comes from the module method providePhoneStateService.
        return b_2.c(module.providePhoneStateService());
    }

    @Override
    public ShareService get() {
        // Nothing is cached, so every get reaches the module.
        return provideShareService(module);
    }
}
