/*
 * Maps completion styles to fixed numbers 0 to 2, plus UNRECOGNIZED at -1, a marker whose number
 * getNumber refuses to return.
 */
package unnamed;

public enum CompletionStyle implements EnumNumber {
   COMPLETION_STYLE_UNKNOWN(0),
   COMPLETION_STYLE_CARD(1),
   COMPLETION_STYLE_TOAST(2),
   UNRECOGNIZED(-1);

   private final int number;

   private CompletionStyle(int number) {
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
      // Renders the number, so COMPLETION_STYLE_TOAST prints "2" while UNRECOGNIZED throws instead
      // of printing -1.
      return Integer.toString(this.getNumber());
   }
}
