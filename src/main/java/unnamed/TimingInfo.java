/*
 * Holds start, tag and duration as a GeneratedBase message, also used as a nested type by
 * CountHolder and OptionHolder. Its default instance registers at class load. dynamicMethod
 * answers numbered requests for message info, instances, builders, the default and a shared
 * parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class TimingInfo extends GeneratedBase implements MessageOwner {
   public static final TimingInfo defaultInstance;
   public int start;
   public String tag;
   public int duration;
   private static volatile Parser parser;

   static {
      TimingInfo instance = new TimingInfo();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(TimingInfo.class, instance);
   }

   private TimingInfo() {
      // Only tag needs a start value; start and duration begin at 0.
      this.tag = "";
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
         case 4:
            return new TimingInfo();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            // The recheck under the lock keeps concurrent first calls from creating two parsers.
            if (result == null) {
               synchronized (TimingInfo.class) {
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
