package app.di2;

import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for HandOffTokenService. It needs a BffApiProvider, which it takes from a separate Provider
 * supplier.
 */
public final class HandOffTokenServiceFactory implements Provider<HandOffTokenService> {
    private final ServiceModule3 module;
    private final Provider<BffApiProvider> providerFactory;

    public HandOffTokenServiceFactory(ServiceModule3 module, Provider<BffApiProvider> providerFactory) {
        this.module = module;
        this.providerFactory = providerFactory;
    }

    public static HandOffTokenServiceFactory create(ServiceModule3 module, Provider<BffApiProvider> providerFactory) {
        return new HandOffTokenServiceFactory(module, providerFactory);
    }

    public static HandOffTokenService provideHandOffTokenService(ServiceModule3 module, BffApiProvider provider) {
        // The provider is passed straight to the module, and the result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideHandOffTokenService(provider));
    }

    @Override
    public HandOffTokenService get() {
        // The BffApiProvider is fetched from its supplier on each call, so this factory never
        // holds one between calls.
        return provideHandOffTokenService(module, providerFactory.get());
    }
}
