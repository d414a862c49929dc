package unnamed;

import com.google.protobuf.Parser;

public final class Heartbeat extends GeneratedBase implements MessageOwner {
  public static final Heartbeat defaultInstance;

  static {
    defaultInstance = new Heartbeat();
    registerDefaultInstance(Heartbeat.class, defaultInstance);
  }

  private Heartbeat() {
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
        return new Heartbeat();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Heartbeat.parser;
        if (parser == null) {
          synchronized (Heartbeat.class) {
            parser = Heartbeat.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Heartbeat.parser = parser;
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
