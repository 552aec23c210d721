/*
 * Besides running the scan, this controller implements DiscoveryManager by forwarding those calls
 * to a delegate, which is the NetworkInfoProvider when none is given. Every device, whatever its
 * source, reaches the caller's listener through deliverDevice. That includes devices found by the
 * Discovery helper, which are routed through an internal listener built in initialize. scanType is
 * shared state: scheduleScan stores it before performScan reads it to choose which discovery
 * methods to stop.
 */
package com.lordeto.framework.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.github.druk.dnssd.DNSSDBindable;
import com.lordeto.framework.models.LordetoErrorStatus;
import com.lordeto.framework.utils.NetworkInfoProvider;
import com.lordeto.framework.utils.StringUtils;

import app.model.NetworkScan;
import app.model.ScanSession;
import app.model.ScannedDevice;
import app.model.ScannedDeviceBuilder;

import cache.DeviceCache;
import storage.CachedDevice;
import discovery.DiscoveryManager;
import discovery.DiscoveryOptions;
import discovery.NetworkErrorListener;
import upnp.Callback;
import network.NetworkSummary;
import logging.AppLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives one scan: it reports the WiFi network, the local device, devices from earlier sessions
 * and cached devices through the discovery.DiscoveryListener, then hands a ScanSession to the caller's callback
 * after a delay.
 */
public final class DiscoveryController implements DiscoveryManager {
    private Context context;
    private discovery.DiscoveryListener callback;
    private NetworkInfoProvider wifiHelper;
    private Discovery discovery;
    private DiscoveryListener discoveryListener;
    private DiscoveryManager delegate;
    private Handler handler;
    private int scanType;

    public DiscoveryController(Context androidContext, discovery.DiscoveryListener listener, Handler handler, DiscoveryManager delegate, DiscoveryOptions options) {

        // initialize must run first, because it sets context and discoveryListener, which are
        // passed to Discovery here.
        initialize(androidContext, listener, handler, delegate);

        discovery = new Discovery(discoveryListener, context, handler, new DNSSDBindable(context));

    }


    /**
     * Links the session to the network scan when there is one, then stamps the local device with
     * the session's start date and id, records its IP address as a warning and adds it to the
     * session. localInfo and its device must be non-null, or this throws.
     */
    private ScanSession buildResult(NetworkScan localScan, ScannedDeviceBuilder localInfo) {
        ScanSession session = new ScanSession(localScan);

        // Register the session with the network scan
        if (localScan != null) {
            localScan.addSession(session);
        }

        ScannedDevice scannedDevice = localInfo.getDevice();
        scannedDevice.setScanDate(session.getStartDate());
        scannedDevice.setScanId(session.getId());

        session.addWarning(scannedDevice.getIpAddress());
        session.addDevice(scannedDevice);

        return session;
    }

    /**
     * Turns each device from the shared DeviceCache into a ScannedDevice and sends it to the
     * listener. The cleaned host name serves as both host name and full name, and the raw DNS name
     * is kept only when it is not an IPv4 address. Single-device callbacks are ignored.
     */
    private void loadCachedDevices() {

        DeviceCache.getInstance().loadDevices(new DeviceCache.DeviceCacheListener() {
            @Override
            public void onDevicesLoaded(ArrayList<CachedDevice> devices) {

                for (CachedDevice cachedDevice: devices) {

                    String hostName = StringUtils.cleanHostname(cachedDevice.dnsName);
                    ScannedDevice device = new ScannedDevice();
                    device.setIpAddress(cachedDevice.ipAddress);
                    device.setHostName(hostName);
                    if (!NetworkInfoProvider.isIpv4Address(cachedDevice.dnsName)) {
                        device.setDnsName(cachedDevice.dnsName);
                    }
                    device.setFullName(hostName);
                    device.setMacAddress(cachedDevice.macAddress);

                    deliverDevice(device, callback);
                }
            }

            @Override
            public void onDeviceLoaded(CachedDevice cachedDevice) {
                // No-op
            }

        });


    }



    /**
     * Keeps the application context rather than the one passed in. A null delegate falls back to
     * the NetworkInfoProvider, and a null handler to one on the main looper, where the delayed
     * result is posted.
     */
    private void initialize(Context androidContext, discovery.DiscoveryListener listener, Handler handler, DiscoveryManager delegate) {

        context = androidContext.getApplicationContext();
         callback = listener;

        wifiHelper = new NetworkInfoProvider(context);
        this.delegate = delegate != null ? delegate : wifiHelper;

        this.handler = handler != null ? handler : new android.os.Handler(Looper.getMainLooper());


        // Found devices are logged and forwarded to the caller's listener; status changes are
        // ignored.
        discoveryListener = new DiscoveryListener() {

            @Override
            public void onDeviceFound(ScannedDevice device) {
                AppLog.info("LordetoScan","Discovered device: " + device.toString());
                deliverDevice(device,callback);
            }

            @Override
            public void onStatusChanged(Discovery.DiscoveryStatus status, Discovery.DiscoveryType discoveryType) {
            }
        };
    }


    /**
     * A null timeout becomes 20000, which postDelayed treats as milliseconds before the session is
     * handed over. With WiFi off, the callback at once gets a session holding only the network
     * scan, which is null if fetchWifiScan rejected it, and no devices are reported.
     */
    public void startScan(int scanType, Integer timeout, Callback<ScanSession> callback) {

        if (timeout == null) {
            timeout = 20000;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        NetworkScan localScan = fetchWifiScan();

        // Skip scanning if there is no WiFi. Just return Network result
        if (!wifiManager.isWifiEnabled()) {
            callback.onSuccess(new ScanSession(localScan));
            return;
        }

        scheduleScan(callback, timeout, scanType);
    }


    /**
     * A null builder sends nothing.
     */
    private void deliverNetworkInfo(ScannedDeviceBuilder localInfo) {
        if (localInfo != null) {

            deliverDevice(localInfo.getDevice(), callback);
        }
    }

    private void notifyScanComplete(ScanSession session, Callback<ScanSession> callback) {
        callback.onSuccess(session);

    }

    /**
     * Re-reports every device of every earlier session stored on the network scan, clearing each
     * one's pinged flag first. A null scan, session list or device list is skipped.
     */
    private void deliverScanDevices(NetworkScan localScan) {
        if (localScan != null) {
            List<ScanSession> sessions = localScan.getSessions();
            if (sessions != null) {
                for (ScanSession session:sessions) {
                    List<ScannedDevice> devices = session.getDevices();

                    if (devices != null) {
                        for (ScannedDevice device: devices) {

                            device.setHasPinged(false);

                            deliverDevice(device,callback);
                        }

                    }
                }
            }
        }
    }

    /**
     * The scan itself runs synchronously right away; only the hand-over of the finished session to
     * the callback waits delay milliseconds on the handler.
     */
    private void scheduleScan(final Callback<ScanSession> callback, Integer delay, int scanType) {
        this.scanType = scanType;

        final ScanSession session = performScan();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyScanComplete(session, callback);
            }
        }, delay);
    }

    /**
     * Returns null after reporting WIFINOTAVAILABLE to the listener when the scan's device has an
     * empty IP address. A scan with a null device passes through unchanged, and the device's IP
     * address must be non-null.
     */
    private NetworkScan fetchWifiScan() {
        NetworkScan localScan = wifiHelper.buildNetworkInfo();
        if (localScan.getDevice() != null && localScan.getDevice().getIpAddress().isEmpty()) {

            if (callback != null) {
                callback.onError(LordetoErrorStatus.WIFINOTAVAILABLE);
            }
            localScan = null;

        }
        return localScan;
    }

    private void deliverWifiScan(NetworkScan localScan) {
        if (localScan != null) {

            deliverDevice(localScan.getDevice(), callback);
        }
    }

    /**
     * Sends nothing when either the device or the listener is null.
     */
    private static void deliverDevice(ScannedDevice device, discovery.DiscoveryListener callback) {
        if (device != null && callback != null) {
            callback.onDevice(device);
        }
    }

    private ScannedDeviceBuilder readNetworkInfo() {
        return wifiHelper.buildDeviceInfo();
    }

    /**
     * The order matters. The WiFi network's device goes first, then the local device, then the
     * devices of earlier sessions. The new session is built after that, so it is not among the
     * re-reported sessions, and cached devices follow. Finally the discovery methods selected by
     * scanType are stopped.
     */
    private ScanSession performScan() {

        NetworkScan localScan = fetchWifiScan();
        deliverWifiScan(localScan);

        ScannedDeviceBuilder localInfo = readNetworkInfo();
        deliverNetworkInfo(localInfo);

        deliverScanDevices(localScan);

        ScanSession session = buildResult(localScan, localInfo);

        loadCachedDevices();

        if (discovery != null) {
            discovery.cancelDiscovery(scanType);
        }

        return session;
    }

    /**
     * These five DiscoveryManager methods pass straight through to the delegate chosen in
     * initialize.
     */
    @Override
    public void addListener(NetworkErrorListener listener) {
        delegate.addListener(listener);
    }

    @Override
    public void removeListener(NetworkErrorListener listener) {
        delegate.removeListener(listener);
    }

    @Override
    public void setListener(NetworkErrorListener listener) {
        delegate.setListener(listener);
    }

    @Override
    public NetworkSummary getConfig() {
        return delegate.getConfig();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }
}
