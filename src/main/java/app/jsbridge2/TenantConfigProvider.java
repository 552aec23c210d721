package app.jsbridge2;

import app.client.Storage;

/**
 * Provides access to a Storage instance.
 */
public interface TenantConfigProvider {
    /**
     * Supplies the Storage instance that backs tenant configuration.
     */
    Storage getStore();
}
