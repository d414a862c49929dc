/*
 * Wraps a single boolean as a GeneratedBase message. A default instance is registered at class
 * load, and dynamicMethod does the usual numbered dispatch.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class FlagHolder extends GeneratedBase implements MessageOwner {
   public static final FlagHolder defaultInstance;
   public boolean active;
   private static volatile Parser parser;

   static {
      FlagHolder instance = new FlagHolder();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(FlagHolder.class, instance);
   }

   private FlagHolder() {
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            // Operation 1 answers the constant byte 1 whatever arg is passed; arg is ignored by
            // every case.
            return (byte)1;
         case 3:
            return newMessageInfo(defaultInstance, "", new Object[]{""});
         case 4:
            return new FlagHolder();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            // Lazy parser creation: only the first caller that still finds the field null under
            // the lock builds it. Later callers return the published instance without locking.
            Parser result = parser;
            if (result == null) {
               synchronized (FlagHolder.class) {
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
