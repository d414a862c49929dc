/*
 * Carries a mode, an int options list, a limit and a nested RangeBounds as a GeneratedBase
 * message, with a static converter. The default instance is built and registered in the first
 * static block. The converter is set in the second block, which runs later in class
 * initialization. dynamicMethod serves numbered requests for message info, instances, builders,
 * the default and a shared parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class PromptStatus extends GeneratedBase implements MessageOwner {
   public static final PromptStatus defaultInstance;
   public int mode;
   public Internal.IntList options;
   public int limit;
   public RangeBounds range;
   private static volatile Parser parser;
   public static final FieldConverter converter;

   static {
      PromptStatus instance = new PromptStatus();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(PromptStatus.class, instance);
   }

   private PromptStatus() {
      // Only options is set here; range stays null, and mode and limit start at 0.
      this.options = emptyIntList();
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
            return new PromptStatus();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            if (result == null) {
               synchronized (PromptStatus.class) {
                  result = parser;
                  if (result == null) {
                     result = new InstanceParser(defaultInstance);
                     parser = result;
                  }
               }
            }

            return result;
         default:
            // Unhandled operation codes return null.
            return null;
      }
   }

   static {
      FieldConverter fieldConverter = new IndexedConverter(4);
      converter = fieldConverter;
   }
}
