/*
 * A message record holding a header, title, flags, label, payload and a repeated data list, driven
 * by GeneratedBase. Loading the class builds and registers one shared default instance. After
 * that, dynamicMethod answers the base class's numbered operations by handing out message info,
 * fresh instances, builders seeded from the default, the default itself, or a parser created once
 * and shared.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ConfigEntry2 extends GeneratedBase implements MessageOwner {
   public static final ConfigEntry2 defaultInstance;
   public TextPayload header;
   public String title;
   public int flags;
   public String label;
   public Profile3 payload;
   public Internal.ProtobufList data;
   private static volatile Parser parser;

   static {
      // Runs at class load, so defaultInstance is set before dynamicMethod can pass it to a
      // builder or parser.
      ConfigEntry2 instance = new ConfigEntry2();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(ConfigEntry2.class, instance);
   }

   private ConfigEntry2() {
      // Text fields and the list start empty rather than null; header and payload stay null until
      // assigned.
      this.title = "";
      this.data = emptyProtobufList();
      this.label = "";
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
               new Object[]{"", "", "", "", "", ""}
            );
         case 4:
            return new ConfigEntry2();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            if (result == null) {
               synchronized (ConfigEntry2.class) {
                  result = parser;
                  if (result == null) {
                     result = new InstanceParser(defaultInstance);
                     parser = result;
                  }
               }
            }

            return result;
         default:
            // Codes 0, 2 and anything above 7 fall through to null.
            return null;
      }
   }
}
