/*
 * Gson-mapped token response from a login call. The annotations bind snake_case keys such as
 * access_token and expires_in to camelCase fields, while tenantType, households, id, tenant and
 * jti keep their JSON names. Only the access and refresh tokens have getters. equals and hashCode
 * span all thirteen fields, and toString prints them on one line with no nested indentation.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class LoginResponse {
  /**
   * Declared as Object, so Gson fills it with a generic structure matching the JSON value: a map,
   * list, string, number or boolean.
   */
  @SerializedName("additionalInformation")
  private Object additionalInformation = null;
  /**
   * Raw number whose unit this class does not fix; expiresIn is a separate Integer read from its
   * own key.
   */
  @SerializedName("expiration")
  private Long expiration = null;
  @SerializedName("expired")
  private Boolean expired = null;
  @SerializedName("expires_in")
  private Integer expiresIn = null;
  @SerializedName("refresh_token")
  private String refreshToken = null;
  @SerializedName("scope")
  private String scope = null;
  @SerializedName("token_type")
  private String tokenType = null;
  @SerializedName("access_token")
  private String accessToken = null;
  @SerializedName("tenantType")
  private String tenantType = null;
  @SerializedName("households")
  private List<String> households = null;
  @SerializedName("id")
  private String id = null;
  @SerializedName("tenant")
  private String tenant = null;
  @SerializedName("jti")
  private String jti = null;

  public String getAccessToken() {
    return accessToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class check, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoginResponse another = (LoginResponse) o;
    return Objects.equals(this.additionalInformation, another.additionalInformation) &&
        Objects.equals(this.expiration, another.expiration) &&
        Objects.equals(this.expired, another.expired) &&
        Objects.equals(this.expiresIn, another.expiresIn) &&
        Objects.equals(this.refreshToken, another.refreshToken) &&
        Objects.equals(this.scope, another.scope) &&
        Objects.equals(this.tokenType, another.tokenType) &&
        Objects.equals(this.accessToken, another.accessToken) &&
        Objects.equals(this.tenantType, another.tenantType) &&
        Objects.equals(this.households, another.households) &&
        Objects.equals(this.id, another.id) &&
        Objects.equals(this.tenant, another.tenant) &&
        Objects.equals(this.jti, another.jti);
  }
  @Override
  public int hashCode() {
    return Objects.hash(additionalInformation,
      expiration,
      expired,
      expiresIn,
      refreshToken,
      scope,
      tokenType,
      accessToken,
      tenantType,
      households,
      id,
      tenant,
      jti);
  }
  @Override
  public String toString() {
    // Non-string fields print bare, while string fields sit inside single quotes, so a null string
    // shows as 'null' and a null number as null.
    return "LoginResponse{" +
            "additionalInformation=" + additionalInformation +
            ", expiration=" + expiration +
            ", expired=" + expired +
            ", expiresIn=" + expiresIn +
            ", refreshToken='" + refreshToken + '\'' +
            ", scope='" + scope + '\'' +
            ", tokenType='" + tokenType + '\'' +
            ", accessToken='" + accessToken + '\'' +
            ", tenantType='" + tenantType + '\'' +
            ", households=" + households +
            ", id='" + id + '\'' +
            ", tenant='" + tenant + '\'' +
            ", jti='" + jti + '\'' +
            '}';
  }
}
