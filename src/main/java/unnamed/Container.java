/*
 * Defines a message holding an int kind and an untyped payload, backed by a shared default
 * instance registered when the class initializes. Callers go through dynamicMethod, which returns
 * a constant byte, message info, new instances, builders, the default or a cached parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Container extends GeneratedBase implements MessageOwner {
  public int kind;
  public Object payload;
  public static final Container defaultInstance;

  static {
    defaultInstance = new Container();
    registerDefaultInstance(Container.class, defaultInstance);
  }

  /**
   * kind starts at 0 and payload at null, so a new Container matches the freshly built default
   * field for field.
   */
  private Container() {
    kind = 0;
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
                Heartbeat.class,
                Ping.class,
                TextFlags.class,
                Bounds2.class,
                Pong.class,
                Ack.class});
      }
      case 3: {
        return new Container();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Container.parser;
        if (parser == null) {
          synchronized (Container.class) {
            parser = Container.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Container.parser = parser;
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
