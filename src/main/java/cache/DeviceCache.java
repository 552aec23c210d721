/*
 * A lazily made singleton whose list is guarded by locking on the list itself. loadDevices copies
 * under that lock and calls the listener only after releasing it, so a slow listener never holds
 * the lock; the listener runs on the caller's thread.
 */
package cache;

import storage.CachedDevice;

import java.util.ArrayList;

/**
 * Process-wide list of devices remembered from earlier scans. loadDevices hands a copy of the list
 * to the listener at once, so a listener may keep or change it.
 */
public final class DeviceCache {
    private static DeviceCache instance;
    private final ArrayList<CachedDevice> devices = new ArrayList<>();

    public interface DeviceCacheListener {
        void onDevicesLoaded(ArrayList<CachedDevice> devices);

        void onDeviceLoaded(CachedDevice device);
    }

    public static synchronized DeviceCache getInstance() {
        if (instance == null) {
            instance = new DeviceCache();
        }

        return instance;
    }

    public void loadDevices(DeviceCacheListener listener) {
        ArrayList<CachedDevice> copy;
        synchronized (devices) {
            copy = new ArrayList<>(devices);
        }
        listener.onDevicesLoaded(copy);
    }
}
