/*
 * Maps prompt styles to fixed numbers 0 to 2; UNRECOGNIZED sits at -1, and getNumber throws for it
 * instead of returning that value.
 */
package unnamed;

public enum PromptStyle implements EnumNumber {
   PROMPT_STYLE_UNKNOWN(0),
   PROMPT_STYLE_FIRST_CARD_NON_MODAL(1),
   PROMPT_STYLE_FIRST_CARD_MODAL(2),
   UNRECOGNIZED(-1);

   private final int number;

   private PromptStyle(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.number;
      }
   }

   @Override
   public final String toString() {
      // PROMPT_STYLE_FIRST_CARD_MODAL prints "2"; UNRECOGNIZED throws here as well.
      return Integer.toString(this.getNumber());
   }
}
