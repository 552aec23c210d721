/*
 * Gson-mapped record of a consumer account, carrying profile data, login bookkeeping, a tenant and
 * token fields. Fields take their values from the annotated JSON keys, and absent keys stay null.
 * Only email, hashed password, id, last name and skill level can be read, and only email, hashed
 * password and username can be set; the other fields have no accessor here. equals, hashCode and
 * toString each cover all eighteen fields in declaration order.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import com.lordeto.backend.model.Tenant;

import java.util.Objects;

public class Consumer {
  @SerializedName("avatar")
  private String avatar = null;
  @SerializedName("dateCreated")
  private String dateCreated = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("hashedPassword")
  private String hashedPassword = null;
  @SerializedName("id")
  private Long id = null;
  @SerializedName("language")
  private String language = null;
  @SerializedName("lastFailedLogin")
  private String lastFailedLogin = null;
  @SerializedName("lastLoggedIn")
  private String lastLoggedIn = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("phone")
  private String phone = null;
  @SerializedName("resetCode")
  private String resetCode = null;
  @SerializedName("roles")
  private String roles = null;
  /**
   * Boxed Integer, so an absent skillLevel stays null rather than zero; a caller unboxing the
   * getter's result must allow for that.
   */
  @SerializedName("skillLevel")
  private Integer skillLevel = null;
  /**
   * Tenant comes from the backend model package; its own equals, hashCode and toString feed into
   * this class's methods.
   */
  @SerializedName("tenant")
  private Tenant tenant = null;
  @SerializedName("token")
  private String token = null;
  @SerializedName("tokenType")
  private String tokenType = null;
  @SerializedName("username")
  private String username = null;

  /**
   * Null yields the literal null; line breaks get four extra spaces so a nested value such as the
   * tenant prints indented under its label.
   */
  private String indent(Object object) {
  if (object == null) {
      return "null";
  }
        return object.toString().replace("\n", "\n    ");
}

  public String getEmail() {
    return this.email;
  }

  public String getHashedPassword() {
    return this.hashedPassword;
  }

  public Long getId() {
    return this.id;
  }

  public String getLastName() {
    return lastName;
  }

  /**
   * Returns the boxed value as stored, so the result is null when the JSON had no skillLevel key.
   */
  public Integer getSkillLevel(){
    return skillLevel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes equality exact-type: a subclass instance never equals a Consumer.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Consumer another = (Consumer) o;
    return Objects.equals(this.avatar, another.avatar) &&
        Objects.equals(this.dateCreated, another.dateCreated) &&
        Objects.equals(this.email, another.email) &&
        Objects.equals(this.firstName, another.firstName) &&
        Objects.equals(this.hashedPassword, another.hashedPassword) &&
        Objects.equals(this.id, another.id) &&
        Objects.equals(this.language, another.language) &&
        Objects.equals(this.lastFailedLogin, another.lastFailedLogin) &&
        Objects.equals(this.lastLoggedIn, another.lastLoggedIn) &&
        Objects.equals(this.lastName, another.lastName) &&
        Objects.equals(this.phone, another.phone) &&
        Objects.equals(this.resetCode, another.resetCode) &&
        Objects.equals(this.roles, another.roles) &&
        Objects.equals(this.skillLevel, another.skillLevel) &&
        Objects.equals(this.tenant, another.tenant) &&
        Objects.equals(this.token, another.token) &&
        Objects.equals(this.tokenType, another.tokenType) &&
        Objects.equals(this.username, another.username);
  }

  public void setEmail(String email){
    this.email = email;
  }

  /**
   * Stores the value exactly as passed; nothing is hashed or checked here.
   */
  public void setHashedPassword(String hashedPassword){
    this.hashedPassword = hashedPassword;
  }

  public void setUsername(String username){
    this.username = username;
  }

  @Override
  public int hashCode() {
    // Hash inputs match the fields compared in equals, so equal consumers always hash alike. A
    // setter call changes the hash, so an instance should not be changed while it sits in a
    // hash-based collection.
    return Objects.hash(avatar,
      dateCreated,
      email,
      firstName,
      hashedPassword,
      id,
      language,
      lastFailedLogin,
      lastLoggedIn,
      lastName,
      phone,
      resetCode,
      roles,
      skillLevel,
      tenant,
      token,
      tokenType,
      username);
  }
  @Override
  public String toString() {
    // One field per line; the nested tenant passes through indent so its multi-line form stays
    // aligned.
    return "class Consumer {\n" +
      "    avatar: " + indent(avatar) + "\n" +
      "    dateCreated: " + indent(dateCreated) + "\n" +
      "    email: " + indent(email) + "\n" +
      "    firstName: " + indent(firstName) + "\n" +
      "    hashedPassword: " + indent(hashedPassword) + "\n" +
      "    id: " + indent(id) + "\n" +
      "    language: " + indent(language) + "\n" +
      "    lastFailedLogin: " + indent(lastFailedLogin) + "\n" +
      "    lastLoggedIn: " + indent(lastLoggedIn) + "\n" +
      "    lastName: " + indent(lastName) + "\n" +
      "    phone: " + indent(phone) + "\n" +
      "    resetCode: " + indent(resetCode) + "\n" +
      "    roles: " + indent(roles) + "\n" +
      "    skillLevel: " + indent(skillLevel) + "\n" +
      "    tenant: " + indent(tenant) + "\n" +
      "    token: " + indent(token) + "\n" +
      "    tokenType: " + indent(tokenType) + "\n" +
      "    username: " + indent(username) + "\n" +
      "}";
  }
}
