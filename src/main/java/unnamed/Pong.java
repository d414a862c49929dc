package unnamed;

import com.google.protobuf.Parser;

public final class Pong extends GeneratedBase implements MessageOwner {
  public static final Pong defaultInstance;

  static {
    defaultInstance = new Pong();
    registerDefaultInstance(Pong.class, defaultInstance);
  }

  private Pong() {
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
        return new Pong();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Pong.parser;
        if (parser == null) {
          synchronized (Pong.class) {
            parser = Pong.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Pong.parser = parser;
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
