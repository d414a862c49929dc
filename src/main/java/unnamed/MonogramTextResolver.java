/*
 * Turns names into monogram text and colors. initialsOf takes the first usable one of four name
 * parts. Short parts are used whole, and longer ones are looked up by longest prefix in the trie
 * cached in the shared MonogramState, falling back to their first code point. colorForName maps a
 * name's hash code onto a fixed palette.
 */
package unnamed;

public final class MonogramTextResolver implements MonogramSource {
   private final MonogramSource source;

   public MonogramTextResolver(MonogramSource source) {
      this.source = source;
   }

   /**
    * The same name always gives the same color: a name with hash code 97 takes entry 97 % 21 = 13,
    * and null takes entry 0.
    */
   public static final int colorForName(String name) {
      int[] colors;
      if (name == null) {
         colors = ColorPalette.COLORS;
         return colors[0];
      } else {
         colors = ColorPalette.COLORS;
         return colors[Math.abs(name.hashCode()) % 21];
      }
   }

   /**
    * Returns null for null data, or when none of the first four parts yields text.
    */
   public final CharSequence initialsOf(AccountChangeListener data) {
      if (data == null) {
         return null;
      } else {
         data.getNameParts();
         // Must hold at least four entries; null or empty entries are skipped.
         String[] nameParts = data.getNameParts();

         // The first usable one of the four name parts gives the monogram text.
         for(int partIndex = 0; partIndex < 4; ++partIndex) {
            String part = nameParts[partIndex];
            Object initials = part;
            if (part != null && !part.isEmpty()) {
               // A lone "." is skipped, so the next part is tried.
               if (part.equals(".")) {
                  initials = null;
               } else if (part.length() > 2) {
                  // The source must be a MonogramLoader, since the cache belongs to its state;
                  // loaded is set by the MonogramLoader constructor once the load task is
                  // submitted.
                  MonogramState state = ((MonogramLoader)this.source).data;
                  Preconditions.checkStatePlain(state.loaded);
                  TrieMap node = (TrieMap)state.cache.get();
                  if (node != null) {
                     int length = part.length();
                     initials = null;

                     // Walks the trie and keeps the value of the longest matching prefix.
                     for(int index = 0; index < length && node != null; ++index) {
                        TrieNode entry = (TrieNode)node.get(Character.valueOf(part.charAt(index)));
                        if (entry == null) {
                           break;
                        }

                        Object value = entry.value;
                        if (value != null) {
                           // For the part "Anna", if the trie node reached by "An" holds a value,
                           // that value is kept unless a deeper node such as "Ann" also holds one.
                           initials = value;
                        }

                        node = entry.children;
                     }
                  } else {
                     initials = null;
                  }

                  if (initials == null) {
                     // With no trie or no prefix value, "Alice" gives "A"; taking a code point
                     // keeps a character outside the basic plane whole.
                     initials = (new StringBuilder()).appendCodePoint(part.codePointAt(0)).toString();
                  }
               }
            } else {
               initials = null;
            }

            if (initials != null) {
               return (CharSequence)initials;
            }
         }

         return null;
      }
   }
}
