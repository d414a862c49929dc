/*
 * Wraps a single list, members, as a GeneratedBase message, with its default instance built and
 * registered in the static block. dynamicMethod serves new instances, builders, the default and a
 * lazily cached parser, and its info array names Label3 as a referenced class.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Group extends GeneratedBase implements MessageOwner {
  public Internal.ProtobufList members;
  public static final Group defaultInstance;

  static {
    defaultInstance = new Group();
    registerDefaultInstance(Group.class, defaultInstance);
  }

  private Group() {
    // members starts as an empty list, so a new Group has no members rather than a null list.
    members = emptyProtobufList();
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
                Label3.class});
      }
      case 3: {
        return new Group();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = Group.parser;
        if (parser == null) {
          synchronized (Group.class) {
            parser = Group.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Group.parser = parser;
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
