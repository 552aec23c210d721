/*
 * Gson-mapped manufacturer entry holding an id, a name, a website and two cms-prefixed strings,
 * with absent JSON keys left null. Equality, hashing and the multi-line text form all cover the
 * same five fields, and no accessors are declared.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Manufacturer {
  @SerializedName("cmsImageQuery")
  private String cmsImageQuery = null;
  @SerializedName("cmsName")
  private String cmsName = null;
  @SerializedName("id")
  private Long id = null;
  @SerializedName("name")
  private String name = null;
  @SerializedName("website")
  private String website = null;

/**
 * Null prints as null; line breaks in a value get four extra spaces so the value stays under its
 * field label.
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
    if (o == null || getClass() != o.getClass()) {
      // The getClass comparison means only exact Manufacturer instances can be equal.
      return false;
    }
    Manufacturer another = (Manufacturer) o;
    return Objects.equals(this.cmsImageQuery, another.cmsImageQuery) &&
        Objects.equals(this.cmsName, another.cmsName) &&
        Objects.equals(this.id, another.id) &&
        Objects.equals(this.name, another.name) &&
        Objects.equals(this.website, another.website);
  }
  @Override
  public int hashCode() {
    return Objects.hash(cmsImageQuery,
      cmsName,
      id,
      name,
      website);
  }
  @Override
  public String toString() {
    return "class Manufacturer {\n" +
      "    cmsImageQuery: " + indent(cmsImageQuery) + "\n" +
      "    cmsName: " + indent(cmsName) + "\n" +
      "    id: " + indent(id) + "\n" +
      "    name: " + indent(name) + "\n" +
      "    website: " + indent(website) + "\n" +
      "}";
  }
}
