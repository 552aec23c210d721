/*
 * Gson-mapped record of an admin account: each field takes its value from the JSON key named in
 * its annotation, and a missing key leaves the null initializer in place. Equality, hashing and
 * the text form all walk the same twelve fields in the same order. Two instances are equal exactly
 * when every field matches, with null equal only to null. No getters or setters are declared here,
 * so values arrive through deserialization.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AdminUser {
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
  @SerializedName("internetServiceProvider")
  private InternetServiceProvider internetServiceProvider = null;
  @SerializedName("lastLoggedIn")
  private String lastLoggedIn = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("phone")
  private String phone = null;
  @SerializedName("roles")
  private String roles = null;
  @SerializedName("username")
  private String username = null;
/**
 * Turns a field value into text for toString: null becomes the word null, and each line break
 * gains four spaces so a nested object's multi-line output sits one level deeper; "a\nb" becomes
 * "a\n    b".
 */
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
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an AdminUser, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdminUser another = (AdminUser) o;
    return Objects.equals(this.avatar, another.avatar) &&
        Objects.equals(this.dateCreated, another.dateCreated) &&
        Objects.equals(this.email, another.email) &&
        Objects.equals(this.firstName, another.firstName) &&
        Objects.equals(this.hashedPassword, another.hashedPassword) &&
        Objects.equals(this.id, another.id) &&
        Objects.equals(this.internetServiceProvider, another.internetServiceProvider) &&
        Objects.equals(this.lastLoggedIn, another.lastLoggedIn) &&
        Objects.equals(this.lastName, another.lastName) &&
        Objects.equals(this.phone, another.phone) &&
        Objects.equals(this.roles, another.roles) &&
        Objects.equals(this.username, another.username);
  }
  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always produce equal hash codes.
    return Objects.hash(avatar,
      dateCreated,
      email,
      firstName,
      hashedPassword,
      id,
      internetServiceProvider,
      lastLoggedIn,
      lastName,
      phone,
      roles,
      username);
  }
  @Override
  public String toString() {
    // Multi-line form with one field per line; nested values pass through indent so their own
    // lines stay aligned under the label.
    return "class AdminUser {\n" +
      "    avatar: " + indent(avatar) + "\n" +
      "    dateCreated: " + indent(dateCreated) + "\n" +
      "    email: " + indent(email) + "\n" +
      "    firstName: " + indent(firstName) + "\n" +
      "    hashedPassword: " + indent(hashedPassword) + "\n" +
      "    id: " + indent(id) + "\n" +
      "    internetServiceProvider: " + indent(internetServiceProvider) + "\n" +
      "    lastLoggedIn: " + indent(lastLoggedIn) + "\n" +
      "    lastName: " + indent(lastName) + "\n" +
      "    phone: " + indent(phone) + "\n" +
      "    roles: " + indent(roles) + "\n" +
      "    username: " + indent(username) + "\n" +
      "}";
  }
}
