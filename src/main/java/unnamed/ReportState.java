/*
 * Nests an ItemRecord and a DeviceReport with a version number as a GeneratedBase message. Its
 * default instance is registered at class load. dynamicMethod then returns message info, new
 * instances, builders, that default, or a parser built once and shared, chosen by operation
 * number.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ReportState extends GeneratedBase implements MessageOwner {
   public static final ReportState defaultInstance;
   public ItemRecord itemRecord;
   public DeviceReport deviceReport;
   public int version;
   private static volatile Parser parser;

   static {
      ReportState instance = new ReportState();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(ReportState.class, instance);
   }

   /**
    * Both nested records stay null until assigned, and version starts at 0.
    */
   private ReportState() {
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
            return new ReportState();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            // The local copy avoids a second volatile read; the recheck under the lock stops two
            // threads from each building a parser.
            Parser result = parser;
            if (result == null) {
               synchronized (ReportState.class) {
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
