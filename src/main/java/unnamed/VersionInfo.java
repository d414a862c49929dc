/*
 * A message pairing a text message with an int code, nested inside ScanSettings. Its default
 * instance registers at class load. dynamicMethod answers numbered requests for message info,
 * instances, builders, the default and a parser built once.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class VersionInfo extends GeneratedBase implements MessageOwner {
   public static final VersionInfo defaultInstance;
   public String message;
   public int code;
   private static volatile Parser parser;

   static {
      VersionInfo instance = new VersionInfo();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(VersionInfo.class, instance);
   }

   private VersionInfo() {
      // message starts empty rather than null; code starts at 0.
      this.message = "";
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
         case 4:
            return new VersionInfo();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            // The volatile field is read once, then rechecked under the class lock, so only one
            // parser is built and shared.
            if (result == null) {
               synchronized (VersionInfo.class) {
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
