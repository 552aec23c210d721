package app.jsbridge2;

import registry.ActionRegistry;

/**
 * A generic provider of an ActionRegistry.
 */
public interface ActionRegistryProvider {
    /**
     * Supplies the ActionRegistry used by implementors.
     */
    ActionRegistry getRegistry();
}
