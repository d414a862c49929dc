/*
 * Represents a boolean flag with a label string as a GeneratedBase message, registering one shared
 * default instance when the class initializes. dynamicMethod hands out new instances, builders,
 * the default or a parser built once.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Toggle extends GeneratedBase implements MessageOwner {
  public boolean enabled;
  public String label;
  public static final Toggle defaultInstance;

  static {
    defaultInstance = new Toggle();
    registerDefaultInstance(Toggle.class, defaultInstance);
  }

  /**
   * label is set to "", and enabled stays false.
   */
  private Toggle() {
    label = "";
  }

  @Override
  protected final Object dynamicMethod(int dynamicCode, Object firstParam) {
    // The code 2, and any code outside 1 to 7, matches no case and returns null, so callers get
    // null rather than an exception.
    switch (dynamicCode - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return newMessageInfo(defaultInstance,
            "",
            new Object[] {"",
                ""});
      }
      case 3: {
        return new Toggle();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Toggle.parser;
        if (parser == null) {
          synchronized (Toggle.class) {
            parser = Toggle.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Toggle.parser = parser;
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
