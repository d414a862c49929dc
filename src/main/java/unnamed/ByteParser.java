package unnamed;

/** Parses a message from its bytes (MessageParser does it for two message types). */
public interface ByteParser {

    Object parse(byte[] data);
}
