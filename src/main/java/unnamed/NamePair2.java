/*
 * A key and value string pair as a GeneratedBase message. The default instance is registered at
 * class load. dynamicMethod then returns message info, new instances, builders, that default, or a
 * parser built once, chosen by operation number.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class NamePair2 extends GeneratedBase implements MessageOwner {
   public static final NamePair2 defaultInstance;
   public String key;
   public String value;
   private static volatile Parser parser;

   static {
      NamePair2 instance = new NamePair2();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(NamePair2.class, instance);
   }

   /**
    * Both strings start empty, so neither a fresh instance nor the default holds null.
    */
   private NamePair2() {
      this.key = "";
      this.value = "";
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            // Two field entries, one for each declared string.
            return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
         case 4:
            return new NamePair2();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            if (result == null) {
               synchronized (NamePair2.class) {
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
