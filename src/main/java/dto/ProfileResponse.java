/*
 * Gson-mapped profile reply that nests an admin user, a consumer, a list of households and a list
 * of permission strings. Only the consumer and households are exposed. equals and hashCode
 * delegate to the nested types' own methods, and toString indents their multi-line output one
 * level.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ProfileResponse {
  @SerializedName("adminUser")
  private AdminUser adminUser = null;
  @SerializedName("consumer")
  private Consumer consumer = null;
  @SerializedName("households")
  private List<Household> households = null;
  @SerializedName("permissions")
  private List<String> permissions = null;
/**
 * A household list prints as "[class Household {...}]", with each inner line pushed four spaces
 * right so nesting depth shows in the output.
 */
private String indent(Object object) {
  if (object == null) {
      return "null";
  }
        return object.toString().replace("\n", "\n    ");
}

  public Consumer getConsumer() {
    return consumer;
  }

  /**
   * Returns the stored list itself, so changes made through it reach this object; it is null when
   * the JSON has no households key.
   */
  public List<Household> getHouseholds() {
    return households;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfileResponse another = (ProfileResponse) o;
    return Objects.equals(this.adminUser, another.adminUser) &&
        Objects.equals(this.consumer, another.consumer) &&
        Objects.equals(this.households, another.households) &&
        Objects.equals(this.permissions, another.permissions);
  }
  @Override
  public int hashCode() {
    return Objects.hash(adminUser,
      consumer,
      households,
      permissions);
  }
  @Override
  public String toString() {
    return "class ProfileResponse {\n" +
      "    adminUser: " + indent(adminUser) + "\n" +
      "    consumer: " + indent(consumer) + "\n" +
      "    households: " + indent(households) + "\n" +
      "    permissions: " + indent(permissions) + "\n" +
      "}";
  }
}
