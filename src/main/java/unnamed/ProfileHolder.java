/*
 * A message whose only field is the repeated data list, run through GeneratedBase dispatch. Its
 * default instance registers at class load. dynamicMethod answers with message info, instances,
 * builders, the default or the lazily shared parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ProfileHolder extends GeneratedBase implements MessageOwner {
   public static final ProfileHolder defaultInstance;
   public Internal.ProtobufList data;
   private static volatile Parser parser;

   static {
      ProfileHolder instance = new ProfileHolder();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(ProfileHolder.class, instance);
   }

   private ProfileHolder() {
      // The list starts empty rather than null.
      this.data = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            // Beside the single field entry, the array references ScanSettings.class, so building
            // the info loads ScanSettings.
            return newMessageInfo(defaultInstance, "", new Object[]{"", ScanSettings.class});
         case 4:
            return new ProfileHolder();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            if (result == null) {
               synchronized (ProfileHolder.class) {
                  result = parser;
                  if (result == null) {
                     result = new InstanceParser(defaultInstance);
                     parser = result;
                  }
               }
            }

            return result;
         default:
            // Codes not handled above return null.
            return null;
      }
   }
}
