/*
 * Groups the timestamp, revision, details and pair fields into one GeneratedBase message. One
 * default instance is built and registered at class load. dynamicMethod hands that default, new
 * instances, builders and a parser shared by all callers back to the base class by operation
 * number.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class DeviceReport extends GeneratedBase implements MessageOwner {
   public static final DeviceReport defaultInstance;
   public Message timestamp;
   public int revision;
   public ContactInfo details;
   public NamePair2 pair;
   private static volatile Parser parser;

   static {
      DeviceReport instance = new DeviceReport();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(DeviceReport.class, instance);
   }

   /**
    * The three message-typed fields stay null until assigned; revision starts at 0.
    */
   private DeviceReport() {
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(
               defaultInstance, "", new Object[]{"", "", "", ""}
            );
         case 4:
            return new DeviceReport();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            if (result == null) {
               synchronized (DeviceReport.class) {
                  result = parser;
                  if (result == null) {
                     result = new InstanceParser(defaultInstance);
                     parser = result;
                  }
               }
            }

            return result;
         // Codes 0, 2 and any value above 7 return null.
         default:
            return null;
      }
   }
}
