package unnamed;

import com.google.protobuf.Parser;

public final class EmptyMessage2 extends GeneratedBase implements MessageOwner {
  public static final EmptyMessage2 defaultInstance;

  static {
    defaultInstance = new EmptyMessage2();
    registerDefaultInstance(EmptyMessage2.class, defaultInstance);
  }

  private EmptyMessage2() {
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
        return new EmptyMessage2();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = EmptyMessage2.parser;
        if (parser == null) {
          synchronized (EmptyMessage2.class) {
            parser = EmptyMessage2.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              EmptyMessage2.parser = parser;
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
