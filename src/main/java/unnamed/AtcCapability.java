/*
 * Enum of capabilities, each carrying the string read through its public value field.
 */
package unnamed;

public enum AtcCapability {
   ATC_RENDERING_CAPABILITY("atv_atcrc"),
   ATC_RENDERING_CAPABILITY_DEPRECATED("");

   public final String value;

   private AtcCapability(String value) {
      this.value = value;
   }
}
