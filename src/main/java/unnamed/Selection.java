/*
 * Wraps one list, choices, in a GeneratedBase message with a shared default instance registered
 * during class initialization. dynamicMethod serves new instances, builders, the default and a
 * parser created on first use.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Selection extends GeneratedBase implements MessageOwner {
  public Internal.ProtobufList choices;
  public static final Selection defaultInstance;

  static {
    defaultInstance = new Selection();
    registerDefaultInstance(Selection.class, defaultInstance);
  }

  private Selection() {
    // choices begins as an empty list, so an unfilled Selection reads as having no choices rather
    // than a null list.
    choices = emptyProtobufList();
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
            new Object[] {""});
      }
      case 3: {
        return new Selection();
      }
      case 4: {
        // The builder is seeded with the shared default, not with the instance this method is
        // called on.
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Selection.parser;
        if (parser == null) {
          synchronized (Selection.class) {
            parser = Selection.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Selection.parser = parser;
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
