/*
 * Gson-mapped user payload shaped like Consumer but without id, dates, reset code or tenant.
 * Setters exist for email, first and last name, password, skill level and username, so an instance
 * can be filled in code. Avatar, phone, language, provider and token fields have no accessor here.
 * equals, hashCode and the multi-line toString all cover the same twelve fields.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserDTO {
  @SerializedName("avatar")
  private String avatar = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("hashedPassword")
  private String hashedPassword = null;
  @SerializedName("internetServiceProvider")
  private InternetServiceProvider internetServiceProvider = null;
  @SerializedName("language")
  private String language = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("phone")
  private String phone = null;
  /**
   * Boxed, so an unset skill level stays null and, under Gson's default settings, is left out of
   * serialized JSON.
   */
  @SerializedName("skillLevel")
  private Integer skillLevel = null;
  @SerializedName("token")
  private String token = null;
  @SerializedName("tokenType")
  private String tokenType = null;
  @SerializedName("username")
  private String username = null;

  /**
   * Null prints as null; line breaks gain four spaces so the nested provider's multi-line output
   * stays indented under its label.
   */
  private String indent(Object object) {
  if (object == null) {
      return "null";
  }
        return object.toString().replace("\n", "\n    ");
}

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Stores the argument unchanged into hashedPassword; no hashing is done here.
   */
  public void setHashedPassword(String password) {
    this.hashedPassword = password;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class comparison: a subclass instance never equals a UserDTO.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserDTO another = (UserDTO) o;
    return Objects.equals(this.avatar, another.avatar) &&
        Objects.equals(this.email, another.email) &&
        Objects.equals(this.firstName, another.firstName) &&
        Objects.equals(this.hashedPassword, another.hashedPassword) &&
        Objects.equals(this.internetServiceProvider, another.internetServiceProvider) &&
        Objects.equals(this.language, another.language) &&
        Objects.equals(this.lastName, another.lastName) &&
        Objects.equals(this.phone, another.phone) &&
        Objects.equals(this.skillLevel, another.skillLevel) &&
        Objects.equals(this.token, another.token) &&
        Objects.equals(this.tokenType, another.tokenType) &&
        Objects.equals(this.username, another.username);
  }

  public void setSkillLevel(Integer skillLevel) {
    this.skillLevel = skillLevel;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping equal objects at equal hashes. Setting any of these
    // fields alters the hash, so instances should be changed only while outside hash-based
    // collections.
    return Objects.hash(avatar,
      email,
      firstName,
      hashedPassword,
      internetServiceProvider,
      language,
      lastName,
      phone,
      skillLevel,
      token,
      tokenType,
      username);
  }
  @Override
  public String toString() {
    // One field per line; nested values pass through indent so their own lines align beneath the
    // label.
    return "class UserDTO {\n" +
      "    avatar: " + indent(avatar) + "\n" +
      "    email: " + indent(email) + "\n" +
      "    firstName: " + indent(firstName) + "\n" +
      "    hashedPassword: " + indent(hashedPassword) + "\n" +
      "    internetServiceProvider: " + indent(internetServiceProvider) + "\n" +
      "    language: " + indent(language) + "\n" +
      "    lastName: " + indent(lastName) + "\n" +
      "    phone: " + indent(phone) + "\n" +
      "    skillLevel: " + indent(skillLevel) + "\n" +
      "    token: " + indent(token) + "\n" +
      "    tokenType: " + indent(tokenType) + "\n" +
      "    username: " + indent(username) + "\n" +
      "}";
  }
}
