/*
 * Exposes an OnboardingStepFactory from ServiceModule3 as a javax Provider; get() needs no other
 * dependency and calls the static provideOnboardingStepFactory, which rejects a null from the
 * module with a NullPointerException.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.OnboardingStepFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnboardingStepFactoryFactory implements Provider<OnboardingStepFactory> {
    private final ServiceModule3 module;

    public OnboardingStepFactoryFactory(ServiceModule3 module) {
        this.module = module;
    }

    public static OnboardingStepFactoryFactory create(ServiceModule3 module) {
        return new OnboardingStepFactoryFactory(module);
    }

    public static OnboardingStepFactory provideOnboardingStepFactory(ServiceModule3 module) {
        // The OnboardingStepFactory instance comes from the module method
        // provideHubOnBoardingMapper, and it goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideHubOnBoardingMapper());
    }

    @Override
    public OnboardingStepFactory get() {
        // The module method runs again on every call; this class stores no instance.
        return provideOnboardingStepFactory(module);
    }
}
