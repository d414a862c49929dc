/*
 * Enum of menu states, each tied to a numeric string value.
 */
package unnamed;

public enum AtcMenuState {
   UNSPECIFIED("0"),
   ATC_MENU_DISABLED("1"),
   ATC_MENU_ENABLED("2");

   public final String value;

   private AtcMenuState(String value) {
      this.value = value;
   }
}
