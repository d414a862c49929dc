/*
 * Wraps a ReportState, a Setting named metadata and a version number as a GeneratedBase message. A
 * default instance is registered at class load. dynamicMethod answers numbered requests with
 * message info, new instances, builders, the default or a shared parser built on first use.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class SessionState extends GeneratedBase implements MessageOwner {
   public static final SessionState defaultInstance;
   public ReportState reportState;
   public Setting metadata;
   public int version;
   private static volatile Parser parser;

   static {
      SessionState instance = new SessionState();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(SessionState.class, instance);
   }

   /**
    * Both message fields stay null until assigned, and version starts at 0.
    */
   private SessionState() {
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(
               defaultInstance,
               "",
               new Object[]{"", "", ""}
            );
         case 4:
            return new SessionState();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            // The volatile field plus the recheck under the class lock ensure every caller gets
            // the same parser instance.
            if (result == null) {
               synchronized (SessionState.class) {
                  result = parser;
                  if (result == null) {
                     result = new InstanceParser(defaultInstance);
                     parser = result;
                  }
               }
            }

            return result;
         default:
            return null;
      }
   }
}
