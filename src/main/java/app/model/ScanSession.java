/*
 * Records one scan run: a random id, a start time, the scanned networks, and the devices and
 * warnings gathered during it. The household id is taken once in the constructor from the first
 * household of the first network. It stays 0 when either list is null or empty.
 */
package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class ScanSession
{
	private final List<NetworkScan> networks;

	private final String id;

	private List<ScannedDevice> devices;
	private Date startDate;
	private List<String> warnings;
	private long householdId = 0;

	public ScanSession( final NetworkScan network )
	{
		// Starts the session at the current time.
		this( new Date( ), singletonList( network ) );
	}

	public ScanSession( final Date startDate, final List<NetworkScan> networks )
	{
		this.startDate = startDate;
		this.id = UUID.randomUUID( ).toString( );
		this.networks = networks;

		// the household id comes from the first household of the first network
		NetworkScan net = ( networks == null || networks.isEmpty( ) ) ? null : networks.get( 0 );
		if ( net != null )
		{
			final List<Household> households = net.getHouseholds( );
			Household household = ( households == null || households.isEmpty( ) ) ? null : households.get( 0 );
			if ( household != null )
				householdId = household.getId( );
		}
	}

	private static List<NetworkScan> singletonList( final NetworkScan network )
	{
		final List<NetworkScan> scans = new ArrayList<>( );
		scans.add( network );
		return scans;
	}

	public void addDevice( ScannedDevice device )
	{
		if ( this.devices == null )
		{
			// The list is created even for a null device, so after any call getDevices is
			// non-null, though possibly empty.
			this.devices = new ArrayList<>( );
		}
		if ( device != null )
		{
			this.devices.add( device );
		}
	}

	public void addWarning( final String warning )
	{
		// Null and empty warnings are dropped, leaving the list null until a non-empty one
		// arrives.
		if ( warning == null || warning.isEmpty( ) )
		{
			return;
		}

		if ( this.warnings == null )
		{
			this.warnings = new ArrayList<>( );
		}
		this.warnings.add( warning );
	}

	public Date getStartDate( )
	{
		return startDate;
	}

	public List<ScannedDevice> getDevices( )
	{
		return devices;
	}

	public String getId( )
	{
		return id;
	}
}
