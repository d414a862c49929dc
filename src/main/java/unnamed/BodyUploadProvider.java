/*
 * Streams a RequestBody's in-memory bytes to Cronet. getLength reports the full size up front,
 * each read copies the next slice starting at position, and rewind returns to zero so the same
 * body can be sent again.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/** Uploads a RequestBody from memory. */
public final class BodyUploadProvider extends UploadDataProvider {
    private final RequestBody body;
    private int position;

    public BodyUploadProvider(final RequestBody body) {
        this.body = body;
    }

    @Override
    public final long getLength() {
        return this.body.content.length;
    }

    @Override
    public final void read(final UploadDataSink sink, final ByteBuffer buffer) {
        // Copies only what fits in the buffer and what is left. For example, 10 bytes with 4 free
        // per read arrive as 4, 4, then 2.
        final int count = Math.min(buffer.remaining(), this.body.content.length - this.position);
        buffer.put(this.body.content, this.position, count);
        this.position += count;
        // Passes false because the length is known in advance, so no read is ever a final chunk.
        sink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(final UploadDataSink sink) {
        this.position = 0;
        sink.onRewindSucceeded();
    }
}
