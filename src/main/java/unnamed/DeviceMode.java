/*
 * Maps stored mode strings to enum constants, and fromValue returns UNKNOWN for any string that
 * matches no constant's value, null included.
 */
package unnamed;

/** Device modes and their string values. */
public enum DeviceMode {
  UNKNOWN("unknown"),
  HOME("home"),
  ENTERPRISE("enterprise"),
  STORE("store_demo"),
  CLASSROOM("classroom");

  public final String value;

  DeviceMode(String value) {
    this.value = value;
  }

  public static DeviceMode fromValue(String value) {
    for (DeviceMode mode : values()) {
      if (mode.value.equals(value)) {
        return mode;
      }
    }
    return UNKNOWN;
  }
}
