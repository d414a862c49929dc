/*
 * Models a larger message of three ints, a boolean, two strings, an untyped payload and a list of
 * attributes, registered through a shared default instance at class load. dynamicMethod returns
 * new instances, builders, the default or a cached parser. Its info array references five message
 * classes, among them Slot, Annotation2 and NamePair.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Record2 extends GeneratedBase implements MessageOwner {
  public int version;
  public int flags;
  public String name;
  public Object payload;
  public String description;
  public Internal.ProtobufList attributes;
  public int width;
  public boolean visible;
  public static final Record2 defaultInstance;

  static {
    defaultInstance = new Record2();
    registerDefaultInstance(Record2.class, defaultInstance);
  }

  /**
   * version, name, description and attributes get explicit starting values; flags, width, visible
   * and payload keep 0, 0, false and null.
   */
  private Record2() {
    version = 0;
    name = "";
    description = "";
    attributes = emptyProtobufList();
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
                "",
                ConditionProto.class,
                Slot.class,
                Annotation2.class,
                NamePair.class,
                "",
                "",
                "",
                ConstraintProto.class});
      }
      case 3: {
        return new Record2();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Record2.parser;
        if (parser == null) {
          synchronized (Record2.class) {
            parser = Record2.parser;
            // Only the first thread past this check creates the InstanceParser, and the volatile
            // write then publishes it to the unlocked read above.
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Record2.parser = parser;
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
