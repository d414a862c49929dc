/*
 * Stores a key and a value string as a GeneratedBase message, registering one shared default
 * instance in its static initializer. dynamicMethod is the request entry point and produces new
 * instances, builders, the default or a cached parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Label3 extends GeneratedBase implements MessageOwner {
  public String key;
  public String value;
  public static final Label3 defaultInstance;

  static {
    // The default is assigned before registration so that registerDefaultInstance receives a built
    // object, not null.
    defaultInstance = new Label3();
    registerDefaultInstance(Label3.class, defaultInstance);
  }

  private Label3() {
    key = "";
    value = "";
  }

  @Override
  protected final Object dynamicMethod(int dynamicCode, Object firstParam) {
    // dynamicCode 1 maps to case 0 and yields the byte 1, whatever the key and value hold.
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
        return new Label3();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Label3.parser;
        if (parser == null) {
          synchronized (Label3.class) {
            parser = Label3.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Label3.parser = parser;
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
