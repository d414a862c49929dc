/*
 * Holds a nested VersionInfo with a name, quality, enabled flag, width and height as a
 * GeneratedBase message. The default instance is registered when the class loads. dynamicMethod
 * serves message info, new instances, builders, that default, or a lazily created shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ScanSettings extends GeneratedBase implements MessageOwner {
   public static final ScanSettings defaultInstance;
   public VersionInfo versionInfo;
   public String name;
   public int quality;
   public boolean enabled;
   public int width;
   public int height;
   private static volatile Parser parser;

   static {
      ScanSettings instance = new ScanSettings();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(ScanSettings.class, instance);
   }

   private ScanSettings() {
      // Only name needs a start value; versionInfo stays null, the ints start at 0 and enabled at
      // false.
      this.name = "";
   }

   @Override
   protected final Object dynamicMethod(int operation, Object arg) {
      switch (operation) {
         case 1:
            return (byte)1;
         case 3:
            // Six field entries, one per declared instance field.
            return newMessageInfo(
               defaultInstance,
               "",
               new Object[]{"", "", "", "", "", ""}
            );
         case 4:
            return new ScanSettings();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            Parser result = parser;
            // Only the first thread to find the field still null under the lock creates the
            // parser; the rest reuse it.
            if (result == null) {
               synchronized (ScanSettings.class) {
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
