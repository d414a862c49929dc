/*
 * Carries two boolean flags as a GeneratedBase message whose shared default instance is created
 * and registered once, when the class initializes. dynamicMethod returns, by code, new instances,
 * builders, the default and a parser built at most once.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class FlagPair extends GeneratedBase implements MessageOwner {
  public boolean active;
  public boolean hidden;
  public static final FlagPair defaultInstance;

  static {
    defaultInstance = new FlagPair();
    registerDefaultInstance(FlagPair.class, defaultInstance);
  }

  /**
   * Nothing needs setting here because both flags start false.
   */
  private FlagPair() {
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
                ""});
      }
      case 3: {
        return new FlagPair();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        // Returns the shared registered instance itself, not a copy, so changing its public fields
        // would alter the default seen by every caller.
        return defaultInstance;
      }
      case 6: {
        Parser parser = FlagPair.parser;
        if (parser == null) {
          synchronized (FlagPair.class) {
            parser = FlagPair.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              FlagPair.parser = parser;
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
