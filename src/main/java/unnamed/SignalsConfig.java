package unnamed;

import com.google.protobuf.Parser;

public final class SignalsConfig extends GeneratedBase implements MessageOwner {
   public static final SignalsConfig DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public int bitField;
   public String channelId;
   public String contentType;
   public String description;
   public String label;

   static {
      SignalsConfig defaultInstance = new SignalsConfig();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(SignalsConfig.class, defaultInstance);
   }

   private SignalsConfig() {
      this.contentType = "";
      this.channelId = "";
      this.label = "";
      this.description = "";
   }

   protected final Object dispatch(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"bitField", "contentType", "channelId", "label", "description"};
            return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", objects);
         case 3:
            return new SignalsConfig();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily creates the shared parser.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(SignalsConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            return null;
      }
   }
}
