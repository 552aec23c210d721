package discovery;

/** Options that a host app hands to the SDK's device discovery along with its transport. */
public interface DiscoveryOptions {
}
