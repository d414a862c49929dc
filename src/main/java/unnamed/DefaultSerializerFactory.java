/*
 * A single shared instance parses a store's message from a stream with the default message's own
 * parser, and writes it back with writeTo. The file therefore holds the plain protobuf bytes.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Reads and writes a data store's message as its protobuf encoding. */
public final class DefaultSerializerFactory {
  public static final DefaultSerializerFactory INSTANCE = new DefaultSerializerFactory();

  private DefaultSerializerFactory() {}

  public MessageLite read(MessageLite defaultMessage, InputStream in) throws IOException {
    return defaultMessage.getParserForType()
        .parseFrom(in, ExtensionRegistryLite.getEmptyRegistry());
  }

  public void write(MessageLite message, OutputStream out) throws IOException {
    message.writeTo(out);
  }
}
