package model.loaders;

import repository.ModelRepository;

import tokens.TokenSupplier;

/**
 * A provider that retrieves a cached version of the remote model.
 */
public class CachedModelProvider implements ModelProvider {

    private final ModelRepository repository;
    private final TokenSupplier tokenSource;

    public CachedModelProvider(ModelRepository repository, TokenSupplier tokenSource) {
        this.repository = repository;
        this.tokenSource = tokenSource;
    }

    @Override
    public Object get() {
        // A fresh token is fetched on every call, so the repository is always asked with the
        // supplier's current token.
        return repository.load(tokenSource.getToken());
    }
}
