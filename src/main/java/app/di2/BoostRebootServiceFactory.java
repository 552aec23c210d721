/*
 * Supplies a BoostRebootService built by BoostServiceModule.createRebootService from a
 * BoostApiProvider and a BoostStatusService. get() resolves both from their providers on every
 * call, then routes through the static provideBoostRebootService, where
 * Preconditions.checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.rest.BoostApiProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostRebootServiceFactory implements Provider<BoostRebootService> {
    private final BoostServiceModule module;
    private final Provider<BoostApiProvider> boostApiProvider;
    private final Provider<BoostStatusService> boostStatusProvider;

    public BoostRebootServiceFactory(BoostServiceModule module, Provider<BoostApiProvider> boostApiProvider, Provider<BoostStatusService> boostStatusProvider) {
        this.module = module;
        this.boostApiProvider = boostApiProvider;
        this.boostStatusProvider = boostStatusProvider;
    }

    public static BoostRebootService provideBoostRebootService(BoostServiceModule module, BoostApiProvider boostApiProvider, BoostStatusService boostStatusService) {
        return Preconditions.checkNotNullFromProvides(module.createRebootService(boostApiProvider, boostStatusService));
    }

    public static BoostRebootServiceFactory create(BoostServiceModule module, Provider<BoostApiProvider> boostApiProvider, Provider<BoostStatusService> boostStatusProvider) {
        return new BoostRebootServiceFactory(module, boostApiProvider, boostStatusProvider);
    }

    @Override
    public BoostRebootService get() {
        // The API provider is resolved before the status service; neither instance is kept, so
        // repeated get() calls ask the providers and the module again.
        return provideBoostRebootService(module, boostApiProvider.get(), boostStatusProvider.get());
    }
}
