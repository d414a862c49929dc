/*
 * Holds a message combining two lists, four nested message fields and an int revision, registered
 * through a shared default instance at class load. dynamicMethod supplies instances, builders, the
 * default and a parser built on first request.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Document3 extends GeneratedBase implements MessageOwner {
  public Internal.ProtobufList tags;
  public Toggle author;
  public FlagPair summary;
  public Route footer;
  public Internal.IntList notes;
  public int revision;
  public Label2 body;
  public static final Document3 defaultInstance;

  static {
    defaultInstance = new Document3();
    registerDefaultInstance(Document3.class, defaultInstance);
  }

  /**
   * Only the two lists are initialized here; author, summary, footer and body stay null and
   * revision stays 0 until set, so code reading a new instance must handle null nested messages.
   */
  private Document3() {
    tags = emptyProtobufList();
    notes = emptyIntList();
  }

  @Override
  protected final Object dynamicMethod(int dynamicCode, Object firstParam) {
    switch (dynamicCode - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return newMessageInfo(defaultInstance,
            "",
            new Object[] {"",
                "",
                "",
                "",
                "",
                "",
                Record2.class,
                ""});
      }
      case 3: {
        return new Document3();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        // Copying the volatile field into a local once means the fast path, where the parser
        // already exists, pays for a single volatile read.
        Parser parser = Document3.parser;
        if (parser == null) {
          synchronized (Document3.class) {
            parser = Document3.parser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              Document3.parser = parser;
            }
          }
        }
        return parser;
      }
    }
    return null;
  }

  private static volatile Parser parser;
}
