/*
 * Holds an int index and a nested Batch target as a GeneratedBase message, with one default
 * instance created and registered at class load. dynamicMethod returns new instances, builders,
 * the default or a once-built parser by code.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Slot extends GeneratedBase implements MessageOwner {
  public int index;
  public Batch target;
  public static final Slot defaultInstance;

  static {
    defaultInstance = new Slot();
    registerDefaultInstance(Slot.class, defaultInstance);
  }

  /**
   * No setup is needed, because index is 0 and target is null in a new Slot.
   */
  private Slot() {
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
        // Each request for dynamicCode 4 builds a distinct Slot, separate from the shared default.
        return new Slot();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Slot.parser;
        if (parser == null) {
          synchronized (Slot.class) {
            parser = Slot.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Slot.parser = parser;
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
