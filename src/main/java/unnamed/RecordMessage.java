/*
 * Protobuf-lite style message with three string fields that default to empty and a nested settings
 * message, all served through dispatchMethod requests.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class RecordMessage extends GeneratedBase implements MessageOwner {

  /**
   * Shared empty instance, registered at class load so builders and parsing can find it.
   */
  public static final RecordMessage DEFAULT_INSTANCE;

  static {
    RecordMessage recordMessage = new RecordMessage();
    DEFAULT_INSTANCE = recordMessage;
    GeneratedBase.registerDefaultInstance(RecordMessage.class, recordMessage);
  }

  private RecordMessage() {
    this.key = "";
    this.value = "";
    this.label = "";
  }

  private int flags;
  public String key;
  public String value;
  public String label;
  public AvatarInfoProto settings;

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object arg0) {
    // The request number minus one picks the answer: 0 reports initialized, 3 a new instance, 4 a
    // builder, 5 the default and 6 the shared parser.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", "", "", ""};
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new RecordMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field builds a single parser lazily and shares it
        // across threads.
        Parser codegenParser = PARSER;
        if (codegenParser == null) {
          synchronized (RecordMessage.class) {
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
