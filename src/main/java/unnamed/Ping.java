package unnamed;

import com.google.protobuf.Parser;

public final class Ping extends GeneratedBase implements MessageOwner {
  public static final Ping defaultInstance;

  static {
    defaultInstance = new Ping();
    registerDefaultInstance(Ping.class, defaultInstance);
  }

  private Ping() {
  }

  @Override
  protected final Object dynamicMethod(int dynamicCode, Object firstParam) {
    switch (dynamicCode - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return newMessageInfo(defaultInstance,
            "\u0000\u0000",
            null);
      }
      case 3: {
        return new Ping();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Ping.parser;
        if (parser == null) {
          synchronized (Ping.class) {
            parser = Ping.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Ping.parser = parser;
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
