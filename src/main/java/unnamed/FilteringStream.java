/*
 * Writes through to the wrapped stream first, so a failed write reaches no StreamEntry; the same
 * bytes then go to each entry in list order.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/** Writes through to its stream and tells each watcher the bytes written. */
public final class FilteringStream extends FilterOutputStream {
    private final List<StreamEntry> entries;

    public FilteringStream(OutputStream out, List<StreamEntry> entries) {
        super(out);
        this.entries = entries;
    }

    @Override
    public void write(int b) throws IOException {
        // Sent through the array write so the watchers see it; the cast keeps the low 8 bits.
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
        for (StreamEntry entry : entries) {
            entry.bytesWritten(bytes, offset, length);
        }
    }
}
