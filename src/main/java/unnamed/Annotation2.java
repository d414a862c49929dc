/*
 * Models a message with two ints, an int list and two strings on top of GeneratedBase. Class
 * initialization builds one shared default instance and registers it. After that, dynamicMethod is
 * the single entry point: by request code it returns a constant, message info, a fresh instance, a
 * builder seeded from the default, the default itself, or a parser created once and cached.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Annotation2 extends GeneratedBase implements MessageOwner {
  public int start;
  public int end;
  public Internal.IntList kind;
  public String note;
  public String author;
  public static final Annotation2 defaultInstance;

  static {
    defaultInstance = new Annotation2();
    registerDefaultInstance(Annotation2.class, defaultInstance);
  }

  /**
   * A new instance starts with "" for both strings and an empty list for kind, while start and end
   * keep Java's 0.
   */
  private Annotation2() {
    kind = emptyIntList();
    note = "";
    Internal.ProtobufList emptyBytes = emptyProtobufList();
    author = "";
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
                "",
                "",
                ""});
      }
      case 3: {
        return new Annotation2();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Annotation2.parser;
        if (parser == null) {
          synchronized (Annotation2.class) {
            parser = Annotation2.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Annotation2.parser = parser;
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
