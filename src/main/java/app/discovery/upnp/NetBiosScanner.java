/*
 * Runs an SSDP search for all service types and reports each newly found UPnP device to a
 * DiscoveryListener, then reports the scan as finished after a fixed delay. startDiscovery sends
 * the request; for each response it builds a UpnpDevice and passes it to UpnpDeviceLoader, whose
 * success callback fills the shared result object and calls onDeviceFound. discoveredDevices holds
 * the devices already reported across responses. The handler's delayed task reports FINISHED and
 * then stops the client, and stop() can end the search earlier.
 */
package app.discovery.upnp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lordeto.framework.discovery.Discovery.DiscoveryStatus;
import com.lordeto.framework.discovery.Discovery.DiscoveryType;
import com.lordeto.framework.discovery.DiscoveryListener;
import com.lordeto.framework.utils.StringUtils;

import logging.AppLog;
import app.model.ScannedDevice;

import io.resourcepool.ssdp.model.SsdpServiceAnnouncement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.resourcepool.ssdp.client.SsdpClient;
import io.resourcepool.ssdp.model.DiscoveryRequest;
import io.resourcepool.ssdp.model.SsdpRequest;
import io.resourcepool.ssdp.model.SsdpService;
import upnp.Callback;
import upnp.UpnpDevice;
import upnp.UpnpDeviceLoader;

public class NetBiosScanner {
    private SsdpClient ssdpClient;
    private Context context;
    private List<String> serviceTypes = new ArrayList<>();
    /**
     * One ScannedDevice is made in the constructor and refilled for every device, so each
     * onDeviceFound call receives this same object with new values.
     */
    public ScannedDevice result;
    private Handler handler;
    /**
     * Holds every device already reported, so a device is not reported twice; the duplicate check
     * uses UpnpDevice's equals and hashCode.
     */
    private HashSet<UpnpDevice> discoveredDevices = new HashSet<>();
    private DiscoveryListener discoveryCallback;


    public NetBiosScanner(DiscoveryListener callback, Context ctx, Handler hdlr) {
        discoveryCallback = callback;
        // Only the application context is kept, and it is also passed to each UpnpDevice and to
        // the loader; ctx must not be null.
        this.context = ctx.getApplicationContext();
        handler = hdlr;
        // Without a handler, the finish timer runs on the main looper.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        result = new ScannedDevice();

        serviceTypes.add("WFADevice");
        serviceTypes.add("WANIPConnection");
        serviceTypes.add("WANConnectionDevice");


        //INITIALIZE SDDP CLIENT
        ssdpClient = SsdpClient.create();
    }

    public void stop() {
        ssdpClient.stopDiscovery();
    }

    public void startDiscovery() {

        // The SSDP search target "ssdp:all" asks every device for all of its services.
        DiscoveryRequest request =
                SsdpRequest.builder().serviceType("ssdp:all").build();

        ssdpClient.discoverServices(request, new io.resourcepool.ssdp.model.DiscoveryListener() {

            @Override
            public void onServiceDiscovered(SsdpService response) {
                // The response supplies the remote IP as a host address string, plus the location,
                // service type and serial number.
                UpnpDevice upnpDevice = new UpnpDevice(response.getRemoteIp().getHostAddress(), response.getLocation(), response.getServiceType(), response.getSerialNumber(), context);

                // Failures while loading are only logged, so the listener never hears about that
                // response.
                UpnpDeviceLoader.load(response.getLocation(), upnpDevice, context, new Callback<UpnpDevice>() {
                    @Override
                    public void onFailure(Exception e) {
                        AppLog.warn("UpnpDiscovery", "Failed to perform UPnP discovery", e);
                    }

                    @Override
                    public void onSuccess(UpnpDevice data) {
                        // Both branches report only devices that have a friendly name; this branch
                        // also skips any device already in discoveredDevices.
                        if (discoveredDevices.size() > 0) {
                            if (!discoveredDevices.contains(data) && data.getFriendlyName() != null) {
                                discoveredDevices.add(data);

                                String ipAddress = data.getHostAddress();
                                result.setIpAddress(ipAddress);
                                result.setHostName(data.getFriendlyName());
                                result.setManufacturer(data.getManufacturer());
                                result.setFullName(data.getFriendlyName());
                                // The device type comes only from the friendly name, which also
                                // fills hostName and fullName.
                                result.setDeviceType(StringUtils.identifyDevice(data.getFriendlyName()));
                                result.setDiscoveryType(DiscoveryType.UPNP);
                                discoveryCallback.onDeviceFound(result);
                            }
                        } else {
                            if (data.getFriendlyName() != null) {
                                discoveredDevices.add(data);
                                String ipAddress = data.getHostAddress();
                                result.setIpAddress(ipAddress);
                                result.setHostName(data.getFriendlyName());
                                result.setManufacturer(data.getManufacturer());
                                result.setFullName(data.getFriendlyName());
                                result.setDeviceType(StringUtils.identifyDevice(data.getFriendlyName()));
                                result.setDiscoveryType(DiscoveryType.UPNP);
                                discoveryCallback.onDeviceFound(result);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                // A failed search is only logged, so the listener still receives FINISHED when the
                // timer fires.
                AppLog.error("UpnpDiscovery", "Failed to perform UPnP discovery", e);
            }

            @Override
            public void onServiceAnnouncement(SsdpServiceAnnouncement ssdpServiceAnnouncement) {
                // Announcements are only logged; no device is reported from them.
                AppLog.debug("UpnpDiscovery", ssdpServiceAnnouncement.toString());
            }
        });


        //STOP DISCOVERY IN 20 SECONDS
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The status is reported before the client stops, 20000 ms after each
                // startDiscovery call, and every call posts its own timer.
                discoveryCallback.onStatusChanged(DiscoveryStatus.FINISHED, DiscoveryType.UPNP);
                ssdpClient.stopDiscovery();
            }
        }, 20000);
    }
}
