/*
 * Holds five string fields as a message on GeneratedBase, with a single default instance created
 * and registered at class initialization. dynamicMethod returns instances, builders, the default
 * or a parser made once and reused, chosen by a code offset by one.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Metadata extends GeneratedBase implements MessageOwner {
  public String source;
  public String origin;
  public String owner;
  public String created;
  public String updated;
  public static final Metadata defaultInstance;

  static {
    defaultInstance = new Metadata();
    registerDefaultInstance(Metadata.class, defaultInstance);
  }

  /**
   * All five strings start as "", so a new Metadata does not begin with a null string.
   */
  private Metadata() {
    source = "";
    origin = "";
    owner = "";
    created = "";
    updated = "";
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
        return new Metadata();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Metadata.parser;
        // The second null check inside the lock stops a thread that lost the race from replacing a
        // parser that already exists.
        if (parser == null) {
          synchronized (Metadata.class) {
            parser = Metadata.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Metadata.parser = parser;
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
