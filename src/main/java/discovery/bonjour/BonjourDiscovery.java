/*
 * Finds nearby devices over DNS-SD through the bindable passed in. start browses the all-services
 * meta type, and each type it reports gets its own browse. Each instance found is resolved to a
 * host name, then that host's records are queried, and an IPv4 answer becomes a ScannedDevice
 * handed to the listener. discoveredNames is shared by the callbacks: names are added on discovery
 * and removed on an address answer, and when an answer empties it every browse is stopped and
 * FINISHED is reported. Browse handles are kept so stopDiscovery can end them.
 */
package discovery.bonjour;

import android.content.Context;

import com.github.druk.dnssd.BrowseListener;
import com.github.druk.dnssd.DNSSD;
import com.github.druk.dnssd.DNSSDBindable;
import com.github.druk.dnssd.DNSSDService;
import com.github.druk.dnssd.QueryListener;
import com.github.druk.dnssd.ResolveListener;
import com.lordeto.framework.discovery.Discovery;
import com.lordeto.framework.discovery.DiscoveryListener;
import com.lordeto.framework.utils.StringUtils;

import app.model.ScannedDevice;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import logging.AppLog;

/**
 * <p>Discovers nearby devices using <i>Bonjour</i> protocol.</p>
 */

public class BonjourDiscovery {
	/**
	 * Gets each device found and the FINISHED status; set once in the constructor.
	 */
	private DiscoveryListener _listener;
	/**
	 * Names of services found but not yet turned into a device; discovery finishes when none
	 * remains.
	 */
	private List<String> discoveredNames;
	private Discovery.DiscoveryType _type = Discovery.DiscoveryType.BONJOUR;
	/**
	 * Every browse, resolve and record query goes through this instance.
	 */
	private DNSSD dnssd;
	/**
	 * Handle of the all-services browse; null before browseAllServices succeeds and again after
	 * stopDiscovery.
	 */
	private DNSSDService browseService;
	/**
	 * Appended by browseType, then stopped and cleared by stopDiscovery.
	 */
	private List<DNSSDService> typeBrowseServices = new ArrayList<DNSSDService>();
	/**
	 * Quoted so String.split treats the dot literally; a bare "." regex matches every character
	 * and split would return no segments.
	 */
	public static final String DOT_PATTERN = Pattern.quote(".");

	/**
	 * Creates new instance.
	 * 
	 * @param listener
	 *            listener to be notified on Bonjour events
	 * @param context
	 *            Android application context
	 * @param bindable
	 *            dnssd service interface
	 */
	public BonjourDiscovery(DiscoveryListener listener, Context context, DNSSDBindable bindable) {
		this._listener = listener;
		Discovery.DiscoveryStatus status = Discovery.DiscoveryStatus.INITIALIZED;
		this.dnssd = bindable;
		this.discoveredNames = new ArrayList<String>();
	}

	/**
	 * Resolves one found instance to host name, port and TXT record, then hands them to queryHost.
	 * Failures, whether thrown or reported by the callback, are only logged.
	 */
	private void resolveService(final int flags, final int ifIndex, final String serviceName, final String regType,
			final String domain) {
		AppLog.debug("Bonjour", "Starting resolve");

		try {

			dnssd.resolve(flags, ifIndex, serviceName, regType, domain, new ResolveListener() {

				@Override
				public void serviceResolved(DNSSDService resolver, int flags, int ifIndex, final String fullname,
						final String hostName, final int port, final Map<String, String> txtRecord) {
					// Stopping after the first answer means one resolve leads to a single
					// queryHost call.
					resolver.stop();
					AppLog.debug("Bonjour", "Resolved hostname" + hostName);
					AppLog.debug("Bonjour", "Resolved fullName" + fullname);
					AppLog.debug("Bonjour", "Resolved port" + port);
					AppLog.debug("Bonjour", "Resolved txtRecord" + txtRecord.toString());

					// Passes the browse's serviceName rather than fullname, since that is the key
					// stored in discoveredNames.
					queryHost(flags, ifIndex, serviceName, regType, domain, hostName, port, txtRecord);
				}

				@Override
				public void operationFailed(DNSSDService service, int errorCode) {
					AppLog.warning("Bonjour", "Service resolving failed with error: " + errorCode);
				}
			});

		} catch (Throwable ex) {
			AppLog.failure("Bonjour", "Failed to resolve the service with type: \"" + regType + "\"", ex);
		}
	}


	/**
	 * Queries the host's address records and, for an IPv4 answer, builds a device, reports it and
	 * checks whether discovery is done. Both queries share one listener.
	 */
	private void queryHost(final int flags, final int ifIndex,
						   final String serviceName, final String regType,
						   final String domain, final String hostName,
						   final int port, final Map<String, String> txtRecord) {
		try {

			QueryListener listener = new QueryListener() {
				@Override
				public void operationFailed(DNSSDService service, int errorCode) {
					AppLog.error("Bonjour", "Query fail for: "  + errorCode);
				}

				@Override
				public void queryAnswered(DNSSDService query, int flags, int ifIndex, String fullName, int rrtype, int rrclass, byte[] rdata, int ttl) {
					query.stop();
					try {

						// right now it resolves only IPv4 addresses
						InetAddress address = InetAddress.getByAddress(rdata);
						if (address instanceof Inet4Address) {
							AppLog.debug("Bonjour", "IP: " + address.getHostAddress());
							final ScannedDevice device = buildDevice(address.getHostAddress(), hostName, fullName);
							// remove drops one occurrence and returns false if none is left, so
							// only the answer that removes the last pending name finishes
							// discovery.
							boolean removed = discoveredNames.remove(serviceName);
							AppLog.debug("Bonjour", "Device: " + device.toString());
							_listener.onDeviceFound(device);
							// Finishes once no name is pending.
							if (removed && discoveredNames.isEmpty()) {
								// Browses are halted before the listener hears FINISHED.
								stopDiscovery();
								_listener.onStatusChanged(Discovery.DiscoveryStatus.FINISHED, Discovery.DiscoveryType.BONJOUR);
							}
						} else if (address instanceof Inet6Address) {
							AppLog.debug("Bonjour", "IPv6: " + address.getHostAddress());
						}
					} catch (Throwable ex) {
						AppLog.failure("Bonjour", "Failed to resolve query record for host name: \"" + hostName + "\"", ex);
					}
				}
			};
			AppLog.debug("Bonjour", "Resolving query record for host: " + hostName);
			// Each answer stops only the query that produced it, so the other query stays open.
			dnssd.queryRecord(0, ifIndex, hostName, 1, 1, listener);

			dnssd.queryRecord(0, ifIndex, hostName, 28, 1, listener);

		} catch (Throwable e) {
			AppLog.failure("Bonjour", "Failed to resolve record for host: \"" + hostName + "\"", e);
		}
	}

	private void browseType(String type) {
		AppLog.debug("Bonjour", "Scanning for service with type: " + type);

		// Each type gets its own browse, kept alongside the all-services browse until discovery
		// stops.
		try {
			DNSSDService typeBrowseService = dnssd.browse(type, new BrowseListener() {

				@Override
				public void serviceFound(DNSSDService browser, int flags, int ifIndex, final String serviceName,
										 final String regType, final String domain) {
					AppLog.debug("Bonjour", "Service found: " + serviceName + ", type: " + regType + ", flags: " + flags
							+ ", ifIndex: " + ifIndex + ", domain: " + domain);
					// Added before resolving so the name is pending before any address answer can
					// remove it; a name found twice is stored twice.
					discoveredNames.add(serviceName);
					resolveService(flags, ifIndex, serviceName, regType, domain);
				}

				@Override
				public void serviceLost(DNSSDService browser, int flags, int ifIndex, final String serviceName, final String regType,
						final String domain) {
					AppLog.debug("Bonjour", "Service lost");
				}

				@Override
				public void operationFailed(DNSSDService service, int errorCode) {
					AppLog.warning("Bonjour", "Service discovery failed with error: " + errorCode);
				}
			});
			// Kept so stopDiscovery can stop it; if browse throws, nothing is added.
			typeBrowseServices.add(typeBrowseService);

		} catch (final Throwable ex) {

			AppLog.failure("Bonjour", "Scanning for type: \"" + type + "\" failed", ex);
		}
	}

	/**
	 * Builds a device from the IP and the two names, picking a display name, manufacturer and
	 * device type, then swapping values based on two hasNoUuid flags.
	 */
	public ScannedDevice buildDevice(final String ip, String hostname, String fullName) {
		final ScannedDevice device = new ScannedDevice();
		final StringUtils utils = new StringUtils();
		String cleanedHostName = StringUtils.cleanHostname(hostname);
		String cleanedFullName = StringUtils.cleanHostname(fullName);

		// The chosen name goes to fullName, hostName and name alike.
		String deviceName = utils.pickLongerName(cleanedHostName, cleanedFullName);
		String manufacturer = "";

		// The manufacturer from the full name wins; the host name is used only when that result is
		// empty.
		if (!StringUtils.getManufacturer(cleanedFullName).isEmpty()) {
			manufacturer = StringUtils.getManufacturer(cleanedFullName);
		} else {
			manufacturer = StringUtils.getManufacturer(cleanedHostName);
		}

		device.setIpAddress(ip);
		device.setFullName(deviceName);
		device.setHostName(deviceName);
		device.setName(deviceName);
		device.setManufacturer(manufacturer);
		device.setDeviceType(StringUtils.identifyDevice(deviceName));
		device.setDiscoveryType(Discovery.DiscoveryType.BONJOUR);

		boolean manufacturerIsUUID = utils.hasNoUuid(device.getManufacturer());
		boolean hostIsUUID = utils.hasNoUuid(device.getFullName());

		// Google device exception
		if (manufacturerIsUUID && utils.getGoogleCompanyName(device.getManufacturer()) != null) {
			device.setManufacturer(utils.getGoogleCompanyName(device.getManufacturer()));
		}

		//Replace full name or manufacturer when they are UUID
		if (hostIsUUID && !manufacturerIsUUID) {
			device.setFullName(device.getManufacturer());
		}

		if (!hostIsUUID && manufacturerIsUUID) {
			device.setManufacturer(device.getFullName());
		}
		return device;
	}

	/**
	 * Browse all services. All services are identified as: <service name>.<service protocol>
	 */
	public void browseAllServices() {
		// Stopping first ends browses from an earlier run before a new one begins.
		stopDiscovery();

		AppLog.debug("Bonjour", "Scanning all services");
		try {
			browseService = dnssd.browse("_services._dns-sd._udp", new BrowseListener() {
				@Override
				public void serviceFound(DNSSDService browser, int flags, int ifIndex, final String serviceName, final String regType,
						final String domain) {
					AppLog.debug("Bonjour",
							"All - Service found: " + serviceName + ", type: " + regType + ", flags: " + flags + ", ifIndex: "
									+ ifIndex + ", domain: " + domain);
					// Example: serviceName "_ipp" with regType "_tcp.local." gives "_ipp._tcp.". A
					// regType with no dot becomes segment 0 whole.
					String[] protocolArray = regType.split(DOT_PATTERN);
					String type = serviceName + "." + protocolArray[0] + ".";
					browseType(type);
				}

				@Override
				public void serviceLost(DNSSDService browser, int flags, int ifIndex, final String serviceName, final String regType,
						final String domain) {
					AppLog.debug("Bonjour", "All - Service lost");
				}

				@Override
				public void operationFailed(DNSSDService service, int errorCode) {
					AppLog.warning("Bonjour", "All - Service discovery failed with error: " + errorCode);
				}
			});

		} catch (final Throwable ex) {
			AppLog.failure("Bonjour", "All - failed all services discovery", ex);
		}
	}

	/**
	 * Starts disovering devices via Bonjour.
	 */
	public void start() {
		browseAllServices();
	}

	/**
	 * Stops the discovery.
	 */
	public void stopDiscovery() {
		AppLog.debug("Bonjour", "Stopping discovery");

		// Safe to call repeatedly; the handles are cleared so a later stop does nothing.
		if (browseService != null) {
			browseService.stop();
			browseService = null;
		}
		// Each per-type browse is stopped before the list is cleared, so none is left running
		// without a handle.
		for (DNSSDService typeBrowseService : typeBrowseServices) {
			typeBrowseService.stop();
		}
		typeBrowseServices.clear();
	}
}
