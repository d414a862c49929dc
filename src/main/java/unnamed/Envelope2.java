/*
 * Models a message with two ints, an untyped data field and a ByteString blob, with one default
 * instance registered during class initialization. dynamicMethod dispatches on a code to return
 * new instances, builders seeded from the default, the default itself or a cached parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

public final class Envelope2 extends GeneratedBase implements MessageOwner {
  public int code;
  public int version;
  public Object data;
  public ByteString blob;
  public static final Envelope2 defaultInstance;

  static {
    defaultInstance = new Envelope2();
    registerDefaultInstance(Envelope2.class, defaultInstance);
  }

  /**
   * version is zeroed explicitly, while code, data and blob keep the Java defaults of 0, null and
   * null.
   */
  private Envelope2() {
    version = 0;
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
                EmptyMessage2.class,
                Context2.class,
                Flag.class,
                Payload.class,
                Empty.class});
      }
      case 3: {
        return new Envelope2();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Envelope2.parser;
        // When two threads both see null here, only the first to take the class lock builds the
        // parser; the second finds it set on the re-read.
        if (parser == null) {
          synchronized (Envelope2.class) {
            parser = Envelope2.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Envelope2.parser = parser;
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
