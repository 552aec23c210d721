package registry;

/**
 * The registry of host-app actions that CoreClient hands out through ActionRegistryProvider. The
 * SDK only passes it around; no member of it is called.
 */
public interface ActionRegistry {
}
