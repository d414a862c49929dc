/*
 * Holds source, target and prefix strings and an int list as a GeneratedBase message, plus a
 * static valueConverter. Two static blocks run in textual order: the first builds and registers
 * the default instance, the second creates the converter. valueConverter is therefore still null
 * while the default is being registered.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class PromptSetting extends GeneratedBase implements MessageOwner {
   public static final PromptSetting defaultInstance;
   public String source;
   public String target;
   public String prefix;
   public Internal.IntList items;
   private static volatile Parser parser;
   public static final FieldConverter valueConverter;

   static {
      PromptSetting instance = new PromptSetting();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(PromptSetting.class, instance);
   }

   private PromptSetting() {
      // The strings and items start empty, so a fresh instance never exposes null for them.
      this.source = "";
      this.target = "";
      this.prefix = "";
      this.items = emptyIntList();
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(
               defaultInstance,
               "",
               new Object[]{"", "", "", ""}
            );
         case 4:
            return new PromptSetting();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            // The volatile field is read once into a local and rechecked under the class lock, so
            // only one InstanceParser is ever published even under concurrent first calls.
            Parser result = parser;
            if (result == null) {
               synchronized (PromptSetting.class) {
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

   static {
      FieldConverter converter = new IndexedConverter(3);
      valueConverter = converter;
   }
}
