/*
 * Maps enablement codes 1 to 3 to names; any other code, such as 0, yields the string "null".
 */
package unnamed;

public final class EnablementNames {
  public static String toEnablementName(int batteryConfig) {
    switch (batteryConfig) {
      case 1:
        return "DEFAULT";
      case 2:
        return "EXPLICITLY_DISABLED";
      case 3:
        return "EXPLICITLY_ENABLED";
      default:
        return "null";
    }
  }
}
