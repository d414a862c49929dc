/*
 * Pairs two strings in a GeneratedBase message whose shared default is built and registered once
 * in the static block. dynamicMethod then yields new instances, builders, the default and a lazily
 * created parser on request.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class NamePair extends GeneratedBase implements MessageOwner {
  public String first;
  public String second;
  public static final NamePair defaultInstance;

  static {
    defaultInstance = new NamePair();
    registerDefaultInstance(NamePair.class, defaultInstance);
  }

  private NamePair() {
    first = "";
    second = "";
  }

  @Override
  protected final Object dynamicMethod(int dynamicCode, Object firstParam) {
    // For example, dynamicCode 6 becomes case 5 and returns the shared default, while dynamicCode
    // 2 has no case and returns null.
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
        return new NamePair();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = NamePair.parser;
        if (parser == null) {
          synchronized (NamePair.class) {
            parser = NamePair.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              NamePair.parser = parser;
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
