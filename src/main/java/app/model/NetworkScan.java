/*
 * Describes one scanned network with its name, description and IP address, and collects the scan
 * sessions run on it. The six-argument constructor also builds a ScannedDevice for the router from
 * the same addresses. That device is marked as gateway with ROUTER discovery.
 */
package app.model;

import com.lordeto.framework.discovery.Discovery;

import java.util.ArrayList;
import java.util.List;

public final class NetworkScan
{
	private final List<Household> households = null;
	private List<ScanSession> sessions;

	private String description;
	private String name;
	private String ipAddress;
	private ScannedDevice device;
	private long weight = 1;

	public NetworkScan( )
	{
	}

	public NetworkScan( final String name, final String description, final String ipAddress, final String macAddress, final String fqn, final String subnetMask )
	{
		this.name = name;
		this.description = description;
		this.ipAddress = ipAddress;

		this.device = new ScannedDevice( );
		device.setIpAddress( ipAddress );
		device.setMacAddress( macAddress );
		device.setFullName( fqn );
		// The fqn serves as both full name and host name.
		device.setHostName( fqn );
		device.setSubnetMask( subnetMask );
		device.setDiscoveryType( Discovery.DiscoveryType.ROUTER );
		device.setGateway( true );
	}

	public void addSession( ScanSession session )
	{
		// The session list is created on first add, so getSessions returns null until then.
		if ( this.sessions == null )
		{
			this.sessions = new ArrayList<>( );
		}
		this.sessions.add( session );
	}

	public List<Household> getHouseholds( )
	{
		return households;
	}

	public ScannedDevice getDevice( )
	{
		return device;
	}

	public List<ScanSession> getSessions( )
	{
		return sessions;
	}
}
