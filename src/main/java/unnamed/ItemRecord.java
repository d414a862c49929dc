/*
 * Holds a label, total, index and an int list of values as a GeneratedBase message. The class
 * registers its default instance on load. dynamicMethod then serves the base class's numbered
 * requests for message info, instances, builders, the default and a shared parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ItemRecord extends GeneratedBase implements MessageOwner {
   public static final ItemRecord defaultInstance;
   public String label;
   public int total;
   public int index;
   public Internal.IntList values;
   private static volatile Parser parser;

   static {
      ItemRecord instance = new ItemRecord();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(ItemRecord.class, instance);
   }

   private ItemRecord() {
      // label and values start empty rather than null, so reads on a fresh instance or the default
      // never meet null; total and index start at 0.
      this.label = "";
      this.values = emptyIntList();
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
         case 4:
            return new ItemRecord();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            // The volatile read plus the recheck under the lock keep parser creation to a single
            // instance even when threads race here.
            if (result == null) {
               synchronized (ItemRecord.class) {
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
