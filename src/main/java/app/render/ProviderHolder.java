/*
 * Wraps one Provider as a resolver: provide delegates to it, and getSupportedTypes lazily filters
 * the sibling holders given at construction to those whose provider class the wrapped provider
 * declares via getProviderTypes. The first call consumes the sibling list, fixing the result
 * thereafter. Excluded types are null and holders are never singletons.
 */
package app.render;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rendering.Descriptor;
import rendering.Provider;
import rendering.TypedProvider;
import resolver.Resolver;
import scope.Scoped;
import traversal.TraversalContext;

/**
 * Wraps a provider and, when it is a {@link TypedProvider}, reports which of the
 * other held providers' classes it declares.
 */
class ProviderHolder implements Resolver<Descriptor, TraversalContext>, Scoped<ProviderHolder>, TypedProvider {

    private final Provider provider;
    /**
     * Stays null when the wrapped provider is not a TypedProvider or no sibling list was given.
     */
    private Set<Class> supportedTypes = null;
    private List<ProviderHolder> pendingChildren;

    public ProviderHolder(List<ProviderHolder> providers, Provider provider) {
        this.provider = provider;
        pendingChildren = providers;
    }

    @Override
    public Descriptor provide(TraversalContext context) {
        return provider.provide(context);
    }

    @Override
    public final Set<? extends Class> getExcludedTypes() {
        return null;
    }

    @Override
    public final boolean isSingleton() {
        return false;
    }

    @Override
    public Set<? extends Class> getSupportedTypes() {

        // Computed on the first call; the pending list is dropped afterwards.
        if (supportedTypes == null && pendingChildren != null) {
            Set<Class<? extends Provider>> types = getProviderTypes();
            if (types != null) {
                supportedTypes = new HashSet<Class>();
                for (ProviderHolder providerHolder : pendingChildren) {
                    // Example: declared types {A, B} with siblings holding A and C instances
                    // yields {A}.
                    if (types.contains(providerHolder.getProvider().getClass())) {
                        supportedTypes.add(providerHolder.getProvider().getClass());
                    }
                }
            }

            // Cleared even when types is null, so later calls return the cached result without
            // recomputing.
            pendingChildren = null;
        }

        return supportedTypes;
    }

    @Override
    public Set<Class<? extends Provider>> getProviderTypes() {
        return (provider instanceof TypedProvider) ? ((TypedProvider) provider).getProviderTypes() : null;
    }

    public Provider getProvider() {
        return provider;
    }
}
