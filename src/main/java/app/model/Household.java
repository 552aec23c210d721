/*
 * Models a household as Gson maps it from JSON, and keeps the devices scanned in it. equals,
 * hashCode and toString use only the seven serialized fields, so the device list never affects
 * identity. getDeviceSummary turns the device list into one hash. joinCategoryNames picks a name
 * per device, normalises, sorts and joins them, and formatSummary hashes the result with SHA-256.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import com.lordeto.framework.utils.StringUtils2;

import dto.InternetServiceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Household
{
	@SerializedName( "acsReferenceID" )
	private String acsReferenceId = null;

	@SerializedName( "acsRouterId" )
	private String acsRouterId = null;

	@SerializedName( "currentWifiSSID" )
	private String currentWifiSsid = null;

	@SerializedName( "id" )
	private Long id = null;

	@SerializedName( "isp" )
	private InternetServiceProvider isp = null;

	@SerializedName( "ispAccountNumber" )
	private String ispAccountNumber = null;

	@SerializedName( "nickname" )
	private String nickname = null;

	/**
	 * Has no serialized name and stays null until setDevices. getDeviceSummary needs it set
	 * because it calls isEmpty on it.
	 */
	private List<ScannedDevice> devices;

	@Override
	public String toString( )
	{
		StringBuilder sb = new StringBuilder( );
		sb.append( "class Household {\n" );

		sb.append( "    acsReferenceID: " ).append( indent( acsReferenceId ) ).append( "\n" );
		sb.append( "    acsRouterId: " ).append( indent( acsRouterId ) ).append( "\n" );
		sb.append( "    currentWifiSSID: " ).append( indent( currentWifiSsid ) ).append( "\n" );
		sb.append( "    id: " ).append( indent( id ) ).append( "\n" );
		sb.append( "    isp: " ).append( indent( isp ) ).append( "\n" );
		sb.append( "    ispAccountNumber: " ).append( indent( ispAccountNumber ) ).append( "\n" );
		sb.append( "    nickname: " ).append( indent( nickname ) ).append( "\n" );
		sb.append( "}" );
		return sb.toString( );
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String indent( Object o )
	{
		if ( o == null )
		{
			return "null";
		}
		return o.toString( ).replace( "\n", "\n    " );
	}

	public String getDeviceSummary( )
	{
		// An empty list gives an empty string instead of a hash of the empty join.
		if ( !devices.isEmpty( ) )
			return formatSummary( devices );
		else
			return "";
	}

	public String getAcsReferenceId( )
	{
		return acsReferenceId;
	}

	public String getAcsRouterId( )
	{
		return acsRouterId;
	}

	public String getCurrentWifiSsid( )
	{
		return currentWifiSsid;
	}

	@Override
	public boolean equals( Object o )
	{
		if ( this == o )
			return true;
		if ( !( o instanceof Household ) )
			return false;
		Household household = (Household) o;
		// Reads through the getters; devices is left out, matching hashCode.
		return Objects.equals( getAcsReferenceId( ), household.getAcsReferenceId( ) ) &&
				Objects.equals( getAcsRouterId( ), household.getAcsRouterId( ) ) &&
				Objects.equals( getCurrentWifiSsid( ), household.getCurrentWifiSsid( ) ) &&
				Objects.equals( getId( ), household.getId( ) ) &&
				Objects.equals( getIsp( ), household.getIsp( ) ) &&
				Objects.equals( getIspAccountNumber( ), household.getIspAccountNumber( ) ) &&
				Objects.equals( getNickname( ), household.getNickname( ) );
	}

	public String formatSummary( List<ScannedDevice> devices )
	{
		String fullCatString = joinCategoryNames( devices );
		return StringUtils2.sha256( fullCatString );
	}

	/**
	 * Each device contributes its MAC address, else its DNS name, else its full name, whichever is
	 * first non-null and non-empty; devices with none are skipped. Names are upper-cased with
	 * spaces turned into underscores, then sorted and joined with '+'. For a device with MAC
	 * "aa:bb" and one with only DNS name "my tv", the result is "AA:BB+MY_TV".
	 */
	public static String joinCategoryNames( List<ScannedDevice> devices )
	{
		List<String> names = new ArrayList<>( );
		for ( ScannedDevice dev : devices )
		{
			String name = null;
			if ( dev.getMacAddress( ) != null && !dev.getMacAddress( ).isEmpty( ) )
			{
				name = dev.getMacAddress( );
			}
			else if ( dev.getDnsName( ) != null && !dev.getDnsName( ).isEmpty( ) )
			{
				name = dev.getDnsName( );
			}
			else if ( dev.getFullName( ) != null && !dev.getFullName( ).isEmpty( ) )
			{
				name = dev.getFullName( );
			}

			if ( name != null )
				names.add( name.toUpperCase( ).replaceAll( " ", "_" ) );
		}
		// Sorting makes the joined string, and so the summary hash, independent of the order of
		// the device list.
		Collections.sort( names );
		int indx = 0;
		StringBuilder catNames = new StringBuilder( );
		for ( String cat : names )
		{
			// Only the first name goes in without a leading separator.
			if ( indx == 0 )
				catNames.append( cat );
			else
				catNames.append( "+" ).append( cat );
			indx++;
		}
		return catNames.toString( );
	}

	public Long getId( )
	{
		return id;
	}

	public InternetServiceProvider getIsp( )
	{
		return isp;
	}

	@Override
	public int hashCode( )
	{
		// Hashes the same seven fields that equals compares, so equal households hash alike.
		return Objects.hash( getAcsReferenceId( ), getAcsRouterId( ), getCurrentWifiSsid( ), getId( ), getIsp( ), getIspAccountNumber( ), getNickname( ) );
	}

	public String getIspAccountNumber( )
	{
		return ispAccountNumber;
	}

	public String getNickname( )
	{
		return nickname;
	}

	public List<ScannedDevice> getDevices( )
	{
		return devices;
	}

	public void setId( Long id )
	{
		this.id = id;
	}

	public void setDevices( List<ScannedDevice> devices )
	{
		this.devices = devices;
	}
}
