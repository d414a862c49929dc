/*
 * Describes a message of four int coordinates plus an int list, built on GeneratedBase. The static
 * block registers a shared default before any request is served. dynamicMethod then returns
 * instances, builders, the default and a cached parser by request code.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Bounds2 extends GeneratedBase implements MessageOwner {
  public int left;
  public int top;
  public int right;
  public int bottom;
  public Internal.IntList unit;
  public static final Bounds2 defaultInstance;

  static {
    defaultInstance = new Bounds2();
    registerDefaultInstance(Bounds2.class, defaultInstance);
  }

  private Bounds2() {
    unit = emptyIntList();
  }

  @Override
  protected final Object dynamicMethod(int dynamicCode, Object firstParam) {
    // Codes are shifted down by one: dynamicCode 4 reaches case 3 and returns a new, separate
    // Bounds2, while dynamicCode 2 or anything outside 1 to 7 falls through to null.
    switch (dynamicCode - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return newMessageInfo(defaultInstance,
            "",
            new Object[] {"",
                "",
                "",
                "",
                ""});
      }
      case 3: {
        return new Bounds2();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Bounds2.parser;
        if (parser == null) {
          synchronized (Bounds2.class) {
            parser = Bounds2.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Bounds2.parser = parser;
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
