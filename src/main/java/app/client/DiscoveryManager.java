/*
 * Keeps one lazily created manager that owns the current discovery controller. initialize replaces
 * the controller each time it runs, and getScanner throws until the first initialize.
 */
package app.client;

import android.content.Context;

import com.lordeto.framework.discovery.DiscoveryController;

import discovery.DiscoveryListener;
import discovery.DiscoveryOptions;

import app.config.Session;

public final class DiscoveryManager {
    public static DiscoveryManager instance;
    public DiscoveryController scanner;

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager();
        }

        return instance;
    }

    public DiscoveryController getScanner() {
        if (scanner == null) {
            throw new IllegalStateException("Quorvia scan was not initialized. Are you sure `LordetoClient.start()` was called at application startup?");
        }

        return scanner;
    }

    /**
     * Needs CoreClient to be initialized, because the controller receives the cloud client's
     * main-thread handler and getCloudInteraction throws otherwise.
     */
    public void initialize(Session config, Context context, DiscoveryListener listener, discovery.DiscoveryManager transport, DiscoveryOptions options) {
        if (config == null) {
            throw new IllegalArgumentException("config");
        }

        scanner = new DiscoveryController(context.getApplicationContext(), listener, CoreClient.getCloudInteraction().getMainHandler(), transport, options);
    }
}
