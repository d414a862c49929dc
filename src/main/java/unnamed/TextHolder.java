/*
 * A single-string message run through GeneratedBase. Its default instance registers at class load,
 * and dynamicMethod returns message info, instances, builders, the default or a shared parser by
 * operation number.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class TextHolder extends GeneratedBase implements MessageOwner {
   public static final TextHolder defaultInstance;
   public String text;
   private static volatile Parser parser;

   static {
      TextHolder instance = new TextHolder();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(TextHolder.class, instance);
   }

   private TextHolder() {
      // text starts empty so it is never null on a fresh instance.
      this.text = "";
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(defaultInstance, "", new Object[]{""});
         case 4:
            return new TextHolder();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            // First use builds the parser under the class lock; the volatile field then lets later
            // callers skip locking.
            if (result == null) {
               synchronized (TextHolder.class) {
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
