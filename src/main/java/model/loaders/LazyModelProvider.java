/*
 * Supplies a model by asking the factory, on every get call, to create a value from the stored key
 * and spec.
 */
package model.loaders;

import factories.ValueFactory;

import specs.ValueSpec;

/**
 * A provider that retrieves the model lazily on demand.
 */
public class LazyModelProvider implements ModelProvider {

    private final ValueFactory factory;
    private final Object key;
    private final ValueSpec spec;

    public LazyModelProvider(ValueFactory valueFactory, Object metadata, ValueSpec modelSpec) {
        this.factory = valueFactory;
        this.key = metadata;
        this.spec = modelSpec;
    }

    @Override
    public Object get() {
        // The same key object is passed as both of the first two arguments of create.
        return factory.create(key, key, spec).getValue();
    }
}
