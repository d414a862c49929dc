/*
 * Lazy input stream over a protobuf message that stays unserialized until the first read, so an
 * unread stream can hand its message back as it is. The first read either writes the bytes
 * straight into a large enough caller buffer or turns the message into a byte buffer and drops it.
 * After that, only the buffer serves reads, and available reports the remaining size in either
 * state.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoInputStream extends InputStream implements KnownLength {
    public Message source;
    /**
     * Compared by identity with a marshaller's parser to decide whether an unread stream may skip
     * parsing.
     */
    public final Parser registry;
    public ByteArrayInputStream buffer;

    public ProtoInputStream(Message source, Parser parser) {
        this.source = source;
        this.registry = parser;
    }

    public final int available() {
        if (this.source != null) {
            // Before any read, the full size comes from the message without serializing it.
            return this.source.getSerializedSize();
        } else if (this.buffer != null) {
            return this.buffer.available();
        } else {
            return 0;
        }
    }

    public final int read() {
        if (this.source != null) {
            // Single-byte reads switch to the buffered form first.
            this.buffer = new ByteArrayInputStream(this.source.toByteArray());
            this.source = null;
        }

        if (this.buffer != null) {
            return this.buffer.read();
        } else {
            return -1;
        }
    }

    public final int read(byte[] output, int offset, int length) throws IOException {
        if (this.source != null) {
            int size = this.source.getSerializedSize();
            // An empty message ends the stream at once, with nothing allocated.
            if (size == 0) {
                this.source = null;
                this.buffer = null;
                return -1;
            } else {
                // For example, a 40-byte message read with length 64 is written directly at offset
                // and returns 40; with length 16 it is buffered and the call returns 16.
                if (length >= size) {
                    CodedOutputStream sink = CodedOutputStream.newInstance(output, offset, size);
                    this.source.writeTo(sink);
                    // Throws if the message wrote fewer bytes than the size it reported.
                    sink.checkNoSpaceLeft();
                    this.source = null;
                    this.buffer = null;
                    return size;
                }

                this.buffer = new ByteArrayInputStream(this.source.toByteArray());
                this.source = null;
            }
        }

        if (this.buffer != null) {
            return this.buffer.read(output, offset, length);
        } else {
            return -1;
        }
    }

    public final long transferTo(OutputStream output) throws IOException {
        return super.transferTo(output);
    }
}
