/*
 * Carries a title string and two booleans as a GeneratedBase message, with its default instance
 * built and registered in the static block. dynamicMethod dispatches on a code to create
 * instances, builders, the default or a cached parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class TextFlags extends GeneratedBase implements MessageOwner {
  public String title;
  public boolean visible;
  public boolean locked;
  public static final TextFlags defaultInstance;

  static {
    defaultInstance = new TextFlags();
    registerDefaultInstance(TextFlags.class, defaultInstance);
  }

  /**
   * title starts as "", while visible and locked start false.
   */
  private TextFlags() {
    title = "";
  }

  @Override
  protected final Object dynamicMethod(int dynamicCode, Object firstParam) {
    switch (dynamicCode - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return newMessageInfo(defaultInstance,
            "",
            new Object[] {"",
                "",
                ""});
      }
      case 3: {
        return new TextFlags();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = TextFlags.parser;
        if (parser == null) {
          // Locking on the class object serializes parser creation only; later calls return from
          // the unlocked check without locking.
          synchronized (TextFlags.class) {
            parser = TextFlags.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              TextFlags.parser = parser;
            }
          }
        }
        return parser;
      }
    }
    return null;
  }

  private static volatile Parser parser;
}
