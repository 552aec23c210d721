package app.jsbridge2;

import actions.ActionRegistry;

/**
 * A generic provider of an ActionRegistry.
 */
public interface ActionRegistryProvider {
    /**
     * Supplies the ActionRegistry used by implementors.
     */
    ActionRegistry getRegistry();
}
