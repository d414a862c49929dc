package unnamed;

import com.google.protobuf.Parser;

public final class Ack extends GeneratedBase implements MessageOwner {
  public static final Ack defaultInstance;

  static {
    defaultInstance = new Ack();
    registerDefaultInstance(Ack.class, defaultInstance);
  }

  private Ack() {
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
        return new Ack();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Ack.parser;
        if (parser == null) {
          synchronized (Ack.class) {
            parser = Ack.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Ack.parser = parser;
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
