/*
 * Holds one discovered UPnP device: host, location, USN and search target from discovery, plus
 * fields read from its XML device description. The constructor stores the discovery values; parse
 * keeps the raw description and hands it to readDescription, which maps the XML through gson-xml
 * onto private RootElement and DeviceElement holders and copies their values out, turning absent
 * elements into empty strings. Until a description parses, the description fields stay null.
 */
package upnp;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.stanfy.gsonxml.GsonXml;
import com.stanfy.gsonxml.GsonXmlBuilder;
import com.stanfy.gsonxml.XmlParserCreator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class UpnpDevice {

    /**
     * Discovery values come from the constructor, which always sets server to an empty string.
     */
    private String hostAddress;
    private String location;
    private String usn;
    private String st;
    private String server;
    private String description;

    /**
     * The fields from here on are filled only by readDescription and are null until a description
     * parses.
     */
    private String friendlyName;
    private String deviceType;
    private String presentationUrl;

    private String serialNumber;
    private String modelName;
    private String modelNumber;
    private String modelUrl;
    private String manufacturer;
    private String manufacturerUrl;
    private String udn;
    private String urlBase;

    /**
     * gson-xml fills these by matching field names against the child elements of the device
     * element.
     */
    private static class DeviceElement {
        private String friendlyName;
        private String deviceType;
        private String presentationUrl;
        private String serialNumber;
        private String modelName;
        private String modelNumber;
        private String modelUrl;
        private String manufacturer;
        private String manufacturerUrl;
        private String udn;
    }

    /**
     * Top-level parse target: the device element and urlBase sit directly under the document root.
     */
    private static class RootElement {
        private DeviceElement device;
        private String urlBase;
    }

    public UpnpDevice(
            String hostIpAddress,
            String location,
            String usn,
            String searchTarget,
            Context context
    ) {
        this.hostAddress = hostIpAddress;
        this.location = location;
        this.usn = usn;
        this.st = searchTarget;
        this.server = "";
    }

    private void readDescription(String description) {

        // Gives gson-xml a fresh pull parser from XmlPullParserFactory; a factory failure is
        // rethrown unchecked because createParser declares no checked exceptions.
        XmlParserCreator xmlFactory = new XmlParserCreator() {
            @Override
            public XmlPullParser createParser() {
                try {
                    return XmlPullParserFactory.newInstance().newPullParser();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };

        GsonXml gson = new GsonXmlBuilder().setXmlParserCreator(xmlFactory).create();

        // Stays null if parsing throws; the trace is then printed and every description field
        // keeps its previous value.
        RootElement xmlData = null;

        try {
            xmlData = gson.fromXml(description, RootElement.class);
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (xmlData != null) {
            // Each missing element becomes an empty string, so after a successful parse
            // getFriendlyName and getManufacturer never return null.
            this.friendlyName = xmlData.device.friendlyName == null ? "" : xmlData.device.friendlyName;
            this.deviceType = xmlData.device.deviceType == null ? "" : xmlData.device.deviceType;
            this.presentationUrl = xmlData.device.presentationUrl == null ? "" : xmlData.device.presentationUrl;

            this.serialNumber = xmlData.device.serialNumber == null ? "" : xmlData.device.serialNumber;
            this.modelName = xmlData.device.modelName == null ? "" : xmlData.device.modelName;
            this.modelNumber = xmlData.device.modelNumber == null ? "" : xmlData.device.modelNumber;
            this.modelUrl = xmlData.device.modelUrl == null ? "" : xmlData.device.modelUrl;

            this.manufacturer = xmlData.device.manufacturer == null ? "" : xmlData.device.manufacturer;
            this.manufacturerUrl = xmlData.device.manufacturerUrl == null ? "" : xmlData.device.manufacturerUrl;

            this.udn = xmlData.device.udn == null ? "" : xmlData.device.udn;
            // urlBase is read from the root element rather than from the device element.
            this.urlBase = xmlData.urlBase != null ? xmlData.urlBase : "";
        }
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Stores the raw text even when parsing fails; a second call overwrites the parsed fields only
     * if the new text parses.
     */
    public void parse(String description) {
        this.description = description;
        readDescription(description);
    }

    @Override
    public String toString() {
        // Builds one CRLF-separated "Key: value" line per field; fields not yet parsed appear as
        // the text null through string concatenation.
        return
                "FriendlyName: " + this.friendlyName + "\r\n" +
                        "ModelName: " + this.modelName + "\r\n" +
                        "HostAddress: " + this.hostAddress + "\r\n" +
                        "Location: " + this.location + "\r\n" +
                        "Server: " + this.server + "\r\n" +
                        "USN: " + this.usn + "\r\n" +
                        "ST: " + this.st + "\r\n" +
                        "DeviceType: " + this.deviceType + "\r\n" +
                        "PresentationURL: " + this.presentationUrl + "\r\n" +
                        "SerialNumber: " + this.serialNumber + "\r\n" +
                        "ModelURL: " + this.modelUrl + "\r\n" +
                        "ModelNumber: " + this.modelNumber + "\r\n" +
                        "Manufacturer: " + this.manufacturer + "\r\n" +
                        "ManufacturerURL: " + this.manufacturerUrl + "\r\n" +
                        "UDN: " + this.udn + "\r\n" +
                        "URLBase: " + this.urlBase;
    }


}
