/*
 * Protobuf message with a boolean and an int field; dynamicMethod answers the base class's
 * numbered requests with an init check, message info, a new instance, a builder, the default
 * instance or a shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class FeatureFlags extends GeneratedBase implements MessageOwner {
  private static volatile Parser parser;
  public static final FeatureFlags defaultInstance;
  public boolean enabled_;
  public int level_;

  private FeatureFlags() {
  }

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    // Codes are shifted down by one: code 1 returns the byte 1, code 2 returns null, and code 7
    // returns the parser.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] fields = {"", ""};
        return buildMessageInfo(defaultInstance, "", fields);
      case 3:
        return new FeatureFlags();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        Parser protoParser = parser;
        if (protoParser != null) {
          return protoParser;
        }
        // Double-checked lock, so concurrent callers build only one parser; the volatile field
        // publishes it.
        synchronized (FeatureFlags.class) {
          protoParser = parser;
          if (protoParser == null) {
            protoParser = new InstanceParser(defaultInstance);
            parser = protoParser;
          }
        }
        return protoParser;
    }
  }

  static {
    // Registering the default instance lets the base class look it up by class.
    FeatureFlags featureFlags = new FeatureFlags();
    defaultInstance = featureFlags;
    GeneratedBase.registerDefaultInstance(FeatureFlags.class, featureFlags);
  }
}
