/*
 * Gson-mapped household record whose Wi-Fi identity is kept in two linked fields: a plus-separated
 * list of SSIDs and a primary SSID taken as its first entry. The setters rebuild both fields
 * together and drop duplicates. getWifiSSID fills the primary SSID lazily from the list when only
 * the list is present. matchesNetwork checks the BSSID first and then hands over to matchesSsid,
 * which compares case-insensitively. equals and hashCode read the stored fields directly, so they
 * see whatever getWifiSSID has already filled in.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public class Household {
  @SerializedName("acsReferenceID")
  private String acsReferenceID = null;
  @SerializedName("acsRouterId")
  private String acsRouterId = null;
  @SerializedName("consumers")
  private List<Object> consumers = null;
  @SerializedName("id")
  private Long id = null;
  @SerializedName("isp")
  private InternetServiceProvider isp = null;
  @SerializedName("ispAccountNumber")
  private String ispAccountNumber = null;
  @SerializedName("lastSynced")
  private String lastSynced = null;
  @SerializedName("lastVisited")
  private String lastVisited = null;
  @SerializedName("nickname")
  private String nickname = null;
  @SerializedName("wifiBSSID")
  private String wifiBSSID = null;
  @SerializedName("wifiSSID")
  private String wifiSSID = null;
  /**
   * Raw plus-separated list, for example "Home+Guest". Values read from JSON land here directly,
   * since Gson sets fields without calling the setters below.
   */
  @SerializedName("wifiSSIDs")
  private String wifiSSIDs = null;
  @SerializedName("accountNumber")
  private String accountNumber = null;

private String indent(Object object) {
  if (object == null) {
      return "null";
  }
        return object.toString().replace("\n", "\n    ");
}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Household another = (Household) o;
    return Objects.equals(this.acsReferenceID, another.acsReferenceID) &&
        Objects.equals(this.acsRouterId, another.acsRouterId) &&
        Objects.equals(this.consumers, another.consumers) &&
        Objects.equals(this.id, another.id) &&
        Objects.equals(this.isp, another.isp) &&
        Objects.equals(this.ispAccountNumber, another.ispAccountNumber) &&
        Objects.equals(this.lastSynced, another.lastSynced) &&
        Objects.equals(this.lastVisited, another.lastVisited) &&
        Objects.equals(this.nickname, another.nickname) &&
        Objects.equals(this.wifiBSSID, another.wifiBSSID) &&
        Objects.equals(this.wifiSSID, another.wifiSSID) &&
        Objects.equals(this.wifiSSIDs, another.wifiSSIDs) &&
        Objects.equals(this.accountNumber, another.accountNumber);
  }
  public Long getId() {
    return this.id;
  }

  public String getWifiBSSID() {
    return this.wifiBSSID;
  }

  /**
   * Falls back to the first list entry and caches it in wifiSSID; "Home+Guest" gives "Home". The
   * plus is escaped because split takes a regex. split never returns null, and "+Home" yields an
   * empty first entry.
   */
  public String getWifiSSID() {
    if (wifiSSID != null) {
      return wifiSSID;
    }
    if (wifiSSIDs != null) {
      String[] ssids = wifiSSIDs.split("\\+");
      wifiSSID = (ssids != null && ssids.length > 0)
              ? ssids[0]
              : null;
    }
    return wifiSSID;
  }

  /**
   * Each call splits anew, so callers get a fresh array. With only a primary SSID the result is a
   * one-element array; with neither field set it is null.
   */
  public String[] getWifiSSIDs() {
    if (wifiSSIDs == null) {
      return wifiSSID == null
              ? null
              : new String[] {wifiSSID};
    }
    return wifiSSIDs.split("\\+");
  }

  public boolean matchesSsid(String ssid) {
    // A null SSID matches only a household that has no SSID stored
    if (ssid == null && (wifiSSID != null || wifiSSIDs != null)) {
      return false;
    }
    if (ssid == null && wifiSSID == null && wifiSSIDs == null) {
      return true;
    }
    // The two checks above cover every null ssid, so ssid is non-null from here. The primary SSID
    // is tried first, and getWifiSSID may fill it as a side effect.
    if (ssid.equalsIgnoreCase(getWifiSSID())) {
      return true;
    }
    // Only a stored list can hold further names; "guest" matches "Home+Guest" here after failing
    // against "Home".
    if (wifiSSIDs != null) {
      for (String candidate : getWifiSSIDs()) {
        if (ssid.equalsIgnoreCase(candidate)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * A given BSSID must equal the stored one ignoring case, and a null BSSID matches only a
   * household with none stored. A household without a BSSID rejects any non-null bssid, since
   * equalsIgnoreCase(null) is false. The SSID is checked only after the BSSID passes.
   */
  public boolean matchesNetwork(String ssid, String bssid) {
    if (bssid == null && wifiBSSID != null) {
      return false;
    }
    if (bssid != null && !bssid.equalsIgnoreCase(wifiBSSID)) {
      return false;
    }
    return matchesSsid(ssid);
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setAcsRouterId(String acsRouterId) {
    this.acsRouterId = acsRouterId;
  }

  @Override
  public int hashCode() {
    // Includes the lazily filled wifiSSID, so a hash taken before getWifiSSID runs can differ from
    // one taken after.
    return Objects.hash(acsReferenceID,
      acsRouterId,
      consumers,
      id,
      isp,
      ispAccountNumber,
      lastSynced,
      lastVisited,
      nickname,
      wifiBSSID,
      wifiSSID,
      wifiSSIDs,
      accountNumber);
  }

  public void setWifiBSSID(String bssid) {
    this.wifiBSSID = bssid;
  }

  /**
   * Takes the plus-separated string and runs it through the same dedupe path as the array setter.
   */
  public void setWifiSSIDs(String ssidsWithPlusDelimiter) {
    setWifiSSIDsFromString(ssidsWithPlusDelimiter);
  }

  public void setWifiSSIDsFromString(String ssidsWithPlusDelimiter) {
    this.setWifiSSIDsFromArray((ssidsWithPlusDelimiter != null)
            ? ssidsWithPlusDelimiter.split("\\+")
            : null);
  }

  /**
   * LinkedHashSet drops exact duplicates while keeping first-seen order: ["Home","Guest","Home"]
   * becomes "Home+Guest" with primary "Home". Names differing only in case are both kept. A null
   * or empty array clears both fields together so they never disagree.
   */
  public void setWifiSSIDsFromArray(String[] ssids) {
    if (ssids != null && ssids.length > 0) {
      LinkedHashSet<String> uniques = new LinkedHashSet<>();
      for (String ssid : ssids) {
        uniques.add(ssid);
      }
      this.wifiSSIDs = String.join("+", uniques.toArray(new String[]{}));
      this.wifiSSID = ssids[0];
    } else {
      this.wifiSSIDs = null;
      this.wifiSSID = null;
    }
  }

  @Override
  public String toString() {
    return "class Household {\n" +
      "    acsReferenceID: " + indent(acsReferenceID) + "\n" +
      "    acsRouterId: " + indent(acsRouterId) + "\n" +
      "    consumers: " + indent(consumers) + "\n" +
      "    id: " + indent(id) + "\n" +
      "    isp: " + indent(isp) + "\n" +
      "    ispAccountNumber: " + indent(ispAccountNumber) + "\n" +
      "    lastSynced: " + indent(lastSynced) + "\n" +
      "    lastVisited: " + indent(lastVisited) + "\n" +
      "    nickname: " + indent(nickname) + "\n" +
      "    wifiBSSID: " + indent(wifiBSSID) + "\n" +
      "    wifiSSID: " + indent(wifiSSID) + "\n" +
      "    wifiSSIDs: " + indent(wifiSSIDs) + "\n" +
      "    accountNumber: " + indent(accountNumber) + "\n" +
      "}";
  }
}
