/*
 * Holds start and end messages plus a private count as a GeneratedBase message. A default instance
 * is registered at class load. dynamicMethod returns message info, new instances, builders, the
 * default or a parser created once, by operation number.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class RangeBounds extends GeneratedBase implements MessageOwner {
   public static final RangeBounds defaultInstance;
   public Message start;
   public Message end;
   private int count;
   private static volatile Parser parser;

   static {
      RangeBounds instance = new RangeBounds();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(RangeBounds.class, instance);
   }

   /**
    * start and end stay null until assigned; count starts at 0.
    */
   private RangeBounds() {
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            // Three field entries, matching the three instance fields including the private count.
            return newMessageInfo(
               defaultInstance, "", new Object[]{"", "", ""}
            );
         case 4:
            return new RangeBounds();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            // Double-checked locking on the volatile field keeps this to one shared parser.
            Parser result = parser;
            if (result == null) {
               synchronized (RangeBounds.class) {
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
