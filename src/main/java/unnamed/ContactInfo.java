/*
 * A message of contact text fields plus an int count, run through GeneratedBase's operation
 * dispatch. A default instance is registered when the class loads. dynamicMethod then returns
 * message info, new instances, builders, that default, or a parser built lazily and shared by all
 * callers.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ContactInfo extends GeneratedBase implements MessageOwner {
   public static final ContactInfo defaultInstance;
   public int count;
   public String alias;
   public String description;
   public String email;
   public String phone;
   public String address;
   public String region;
   public String zipCode;
   private static volatile Parser parser;

   static {
      ContactInfo instance = new ContactInfo();
      defaultInstance = instance;
      GeneratedBase.registerDefaultInstance(ContactInfo.class, instance);
   }

   private ContactInfo() {
      // All seven text fields start empty, so neither a fresh instance nor the default exposes a
      // null string; count starts at 0.
      this.alias = "";
      this.description = "";
      this.email = "";
      this.phone = "";
      this.address = "";
      this.region = "";
      this.zipCode = "";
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
               new Object[]{"", "", "", "", "", "", "", ""}
            );
         case 4:
            return new ContactInfo();
         case 5:
            return new MessageBuilder(defaultInstance);
         case 6:
            return defaultInstance;
         case 7:
            // Double-checked locking reads the volatile field once into a local. The recheck under
            // the class lock means concurrent first calls still build only one InstanceParser.
            Parser result = parser;
            if (result == null) {
               synchronized (ContactInfo.class) {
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
