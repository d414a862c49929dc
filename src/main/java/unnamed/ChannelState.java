/*
 * Represents a message with two ints and two untyped Object fields, registered with GeneratedBase
 * through a shared default instance created at class load. dynamicMethod hands out new instances,
 * builders, the default and a lazily built parser by numeric code.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ChannelState extends GeneratedBase implements MessageOwner {
  public int state;
  public int mode;
  public Object left;
  public Object right;
  public static final ChannelState defaultInstance;

  static {
    defaultInstance = new ChannelState();
    registerDefaultInstance(ChannelState.class, defaultInstance);
  }

  /**
   * state and mode are set to 0 explicitly, which matches the Java default; left and right stay
   * null until assigned.
   */
  private ChannelState() {
    state = 0;
    mode = 0;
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
                ShowRequest.class,
                ShowResponse.class,
                SurveyData.class,
                SurveyResponse.class});
      }
      case 3: {
        return new ChannelState();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser parser = ChannelState.parser;
        // The unlocked read skips synchronization once the parser exists. The re-read under the
        // class lock stops two racing threads from each building one, and volatile lets other
        // threads see the finished parser.
        if (parser == null) {
          synchronized (ChannelState.class) {
            parser = ChannelState.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              ChannelState.parser = parser;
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
