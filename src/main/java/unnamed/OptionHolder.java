/*
 * A message whose only field is the repeated extra list, run through GeneratedBase dispatch. Its
 * default instance registers at class load. dynamicMethod answers with message info, instances,
 * builders, the default or the lazily shared parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class OptionHolder extends GeneratedBase implements MessageOwner {
   public static final OptionHolder defaultInstance;
   public Internal.ProtobufList extra;
   private static volatile Parser parser;

   static {
      OptionHolder instance = new OptionHolder();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(OptionHolder.class, instance);
   }

   private OptionHolder() {
      // The list starts empty rather than null.
      this.extra = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            // Besides the field entry, the array names TimingInfo.class, the only message type
            // referenced here, so building the info loads TimingInfo.
            return newMessageInfo(defaultInstance, "", new Object[]{"", TimingInfo.class});
         case 4:
            return new OptionHolder();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            if (result == null) {
               synchronized (OptionHolder.class) {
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
