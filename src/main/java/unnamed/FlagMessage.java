package unnamed;

import com.google.protobuf.Parser;

public final class FlagMessage extends GeneratedBase implements MessageOwner {

  public static final FlagMessage DEFAULT_INSTANCE;

  static {
    FlagMessage flagMessage = new FlagMessage();
    DEFAULT_INSTANCE = flagMessage;
    GeneratedBase.registerDefaultInstance(FlagMessage.class, flagMessage);
  }

  private FlagMessage() {
    this.name = "";
  }

  public String name;
  public boolean enabled;

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objectsArray = {"name", "enabled"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", objectsArray);
      case 3:
        return new FlagMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser codegenParser = PARSER;
        if (codegenParser == null) {
          synchronized (FlagMessage.class) {
            codegenParser = PARSER;
            if (codegenParser == null) {
              codegenParser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = codegenParser;
            }
          }
        }
        return codegenParser;
      default:
        return null;
    }
  }

  private static volatile Parser PARSER;
}
