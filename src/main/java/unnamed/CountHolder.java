/*
 * A two-field message pairing an int level with a nested TimingInfo, dispatched through
 * GeneratedBase. Its default instance is registered when the class loads. dynamicMethod then
 * returns that default or passes it to new builders and to the parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class CountHolder extends GeneratedBase implements MessageOwner {
   public static final CountHolder defaultInstance;
   public int level;
   public TimingInfo timing;
   private static volatile Parser parser;

   static {
      CountHolder instance = new CountHolder();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(CountHolder.class, instance);
   }

   /**
    * Nothing is initialized here, so timing stays null until set and level starts at 0.
    */
   private CountHolder() {
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            // Two field entries, the same count as the fields declared above.
            return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
         case 4:
            return new CountHolder();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            if (result == null) {
               synchronized (CountHolder.class) {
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
