/*
 * Represents a message of a string, an int weight and a nested Selection, with a shared default
 * instance registered when the class loads. dynamicMethod returns new instances, builders, the
 * default or a once-built parser according to its code.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Item2 extends GeneratedBase implements MessageOwner {
  public String text;
  public int weight;
  public Selection option;
  public static final Item2 defaultInstance;

  static {
    defaultInstance = new Item2();
    registerDefaultInstance(Item2.class, defaultInstance);
  }

  /**
   * text begins as "", weight as 0 and option as null, so a new instance equals the freshly built
   * default in every field.
   */
  private Item2() {
    text = "";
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
                ""});
      }
      case 3: {
        return new Item2();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Item2.parser;
        if (parser == null) {
          synchronized (Item2.class) {
            parser = Item2.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Item2.parser = parser;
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
