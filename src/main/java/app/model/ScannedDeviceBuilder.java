/*
 * Creates a ScannedDevice from an IP, a MAC, a subnet mask and an fqn, using the fqn as host name
 * only, and marks it as pinged. Full name, discovery type and gateway keep their defaults.
 */
package app.model;

public final class ScannedDeviceBuilder
{
	private ScannedDevice device;

	public ScannedDeviceBuilder( final String ipAddress, final String macAddress, final String fqn, final String subnetMask )
	{
		device = new ScannedDevice( );
		device.setIpAddress( ipAddress );
		device.setMacAddress( macAddress );
		device.setHostName( fqn );
		device.setSubnetMask( subnetMask );
		device.setHasPinged( true );
	}

	public ScannedDevice getDevice( )
	{
		return device;
	}
}
