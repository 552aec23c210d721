/*
 * Describes one device found during a network scan, read and written by Gson under the
 * @SerializedName keys. NetworkScan and ScannedDeviceBuilder fill it through its setters.
 * Household.joinCategoryNames reads its MAC address, DNS name and full name to name it. equals and
 * hashCode cover the same 24 fields, everything except scans, so devices that are equal by equals
 * hash alike.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lordeto.framework.discovery.Discovery;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class ScannedDevice
{
	@Expose
	@SerializedName( "category" )
	private String category = null;

	@Expose
	@SerializedName( "cmsImageQuery" )
	private String cmsImageQuery = null;

	@Expose
	@SerializedName( "name" )
	private String name = null;

	/**
	 * Stays UNKNOWN until setDiscoveryType is called; NetworkScan sets ROUTER for the router
	 * device it creates.
	 */
	@SerializedName( "discoveryType" )
	private Discovery.DiscoveryType discoveryType = Discovery.DiscoveryType.UNKNOWN;

	@Expose
	@SerializedName( "dnsName" )
	private String dnsName = null;

	@Expose
	@SerializedName( "family" )
	private String family = null;

	@Expose
	@SerializedName( "fullName" )
	private String fullName = null;

	@SerializedName( "hostName" )
	private String hostName = null;

	@Expose
	@SerializedName( "id" )
	private Long id = null;

	@Expose
	@SerializedName( "ipAddress" )
	private String ipAddress = null;

	@Expose
	@SerializedName( "macAddress" )
	private String macAddress = null;

	@SerializedName( "subnetMask" )
	private String subnetMask = null;

	@SerializedName( "scanDate" )
	private Date scanDate;

	/**
	 * ScannedDeviceBuilder sets this to true for every device it builds.
	 */
	@SerializedName( "hasPinged" )
	private boolean hasPinged = false;

	@SerializedName( "scanID" )
	private String scanId;

	@Expose
	@SerializedName( "manufacturer" )
	private String manufacturer = null;

	@Expose
	@SerializedName( "model" )
	private String model = null;

	@Expose
	@SerializedName( "port" )
	private Integer port = null;

	@SerializedName( "deviceType" )
	private String deviceType = null;

	@Expose
	@SerializedName( "lordetoAgent" )
	private Boolean lordetoAgent = null;

	@Expose
	@SerializedName( "warranty" )
	private Long warranty = null;

	/**
	 * A Boolean that starts as FALSE. setGateway can still store null, which equals, hashCode and
	 * toString all handle.
	 */
	@Expose
	@SerializedName( "gateway" )
	private Boolean gateway = Boolean.FALSE;

	/**
	 * Defaults to "OnLine". The class has no setter, so only reflection such as Gson
	 * deserialization replaces it.
	 */
	@SerializedName( "status" )
	private String status = "OnLine";


	private final List<ScanSession> scans = null;
	/**
	 * Has no setter here, yet it still takes part in equals, hashCode and toString.
	 */
	private boolean isRouter;


	public void setDeviceType( String deviceType )
	{
		this.deviceType = deviceType;
	}

	/**
	 * Used by Household.joinCategoryNames when the MAC address is null or empty.
	 */
	public String getDnsName( )
	{
		return dnsName;
	}

	public String getFullName( )
	{
		return fullName;
	}

	public String getHostName( )
	{
		return hostName;
	}

	public String getIpAddress( )
	{
		return ipAddress;
	}

	/**
	 * Household.joinCategoryNames prefers this value, when non-empty, over the DNS name and full
	 * name.
	 */
	public String getMacAddress( )
	{
		return macAddress;
	}

	@Override
	public boolean equals( Object o )
	{
		if ( this == o )
			return true;
		if ( !( o instanceof ScannedDevice ) )
			return false;
		ScannedDevice that = (ScannedDevice) o;
		// Primitives and the enum compare with ==, everything else with Objects.equals, so two
		// null values count as equal; scans is left out.
		return hasPinged == that.hasPinged &&
				isRouter == that.isRouter &&
				Objects.equals( category, that.category ) &&
				Objects.equals( cmsImageQuery, that.cmsImageQuery ) &&
				Objects.equals( name, that.name ) &&
				discoveryType == that.discoveryType &&
				Objects.equals( dnsName, that.dnsName ) &&
				Objects.equals( family, that.family ) &&
				Objects.equals( fullName, that.fullName ) &&
				Objects.equals( gateway, that.gateway ) &&
				Objects.equals( hostName, that.hostName ) &&
				Objects.equals( id, that.id ) &&
				Objects.equals( ipAddress, that.ipAddress ) &&
				Objects.equals( macAddress, that.macAddress ) &&
				Objects.equals( subnetMask, that.subnetMask ) &&
				Objects.equals( scanDate, that.scanDate ) &&
				Objects.equals( scanId, that.scanId ) &&
				Objects.equals( manufacturer, that.manufacturer ) &&
				Objects.equals( model, that.model ) &&
				Objects.equals( port, that.port ) &&
				Objects.equals( status, that.status ) &&
				Objects.equals( deviceType, that.deviceType ) &&
				Objects.equals( lordetoAgent, that.lordetoAgent ) &&
				Objects.equals( warranty, that.warranty );
	}

	public String getManufacturer( )
	{
		return manufacturer;
	}

	public String getSubnetMask( )
	{
		return subnetMask;
	}

	@Override
	public int hashCode( )
	{
		// Hashes exactly the fields equals compares, which keeps the equals and hashCode contract;
		// Objects.hash boxes the primitives.
		return Objects.hash( category, cmsImageQuery, name, discoveryType, dnsName, family, fullName, gateway,
				hostName, id, ipAddress, macAddress, subnetMask, scanDate, hasPinged, scanId,
				manufacturer, model, port, status, deviceType, lordetoAgent, warranty, isRouter );
	}

	public void setDiscoveryType( Discovery.DiscoveryType discoveryType )
	{
		this.discoveryType = discoveryType;
	}

	public void setDnsName( String dnsName )
	{
		this.dnsName = dnsName;
	}

	public void setFullName( String fullName )
	{
		this.fullName = fullName;
	}

	public void setGateway( Boolean gateway )
	{
		this.gateway = gateway;
	}

	public void setHasPinged( boolean hasPinged )
	{
		this.hasPinged = hasPinged;
	}

	public void setHostName( String hostName )
	{
		this.hostName = hostName;
	}

	public void setIpAddress( String ipAddress )
	{
		this.ipAddress = ipAddress;
	}

	public void setMacAddress( String macAddress )
	{
		this.macAddress = macAddress;
	}

	public void setManufacturer( String manufacturer )
	{
		this.manufacturer = manufacturer;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public void setScanDate( Date scanDate )
	{
		this.scanDate = scanDate;
	}

	public void setScanId( String scanId )
	{
		this.scanId = scanId;
	}

	@Override
	public String toString( )
	{
		// Unlike equals, includes scans. String fields are quoted even when null, so a missing
		// name prints as name='null'.
		return "ScannedDevice{" +
				"category='" + category + '\'' +
				", cmsImageQuery='" + cmsImageQuery + '\'' +
				", name='" + name + '\'' +
				", discoveryType=" + discoveryType +
				", dnsName='" + dnsName + '\'' +
				", family='" + family + '\'' +
				", fullName='" + fullName + '\'' +
				", gateway=" + gateway +
				", hostName='" + hostName + '\'' +
				", id=" + id +
				", ipAddress='" + ipAddress + '\'' +
				", macAddress='" + macAddress + '\'' +
				", subnetMask='" + subnetMask + '\'' +
				", scanDate=" + scanDate +
				", hasPinged=" + hasPinged +
				", scanID='" + scanId + '\'' +
				", manufacturer='" + manufacturer + '\'' +
				", model='" + model + '\'' +
				", port=" + port +
				", status='" + status + '\'' +
				", deviceType='" + deviceType + '\'' +
				", lordetoAgent=" + lordetoAgent +
				", warranty=" + warranty +
				", scans=" + scans +
				", isRouter=" + isRouter +
				'}';
	}

	public void setSubnetMask( String subnetMask )
	{
		this.subnetMask = subnetMask;
	}
}
