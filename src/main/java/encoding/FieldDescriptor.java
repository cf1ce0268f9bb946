/*
 * Value object pairing a field name with a property map. equals and hashCode use both parts, so
 * two descriptors made by of with the same name are equal.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String s) {
      Map map = Collections.emptyMap();
      return new FieldDescriptor(s, map);
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
    if (!(this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties))) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // 31 times the name hash plus the properties hash, matching the fields compared in equals.
    return this.properties.hashCode() + (this.name.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
    sb.append(this.name);
    sb.append(", properties=");
    // Prints only the property values, not their keys.
    sb.append(this.properties.values());
    sb.append("}");
    return sb.toString();
  }
}
