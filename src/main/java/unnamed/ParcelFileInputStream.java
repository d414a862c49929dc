/*
 * Input stream over a ParcelFileDescriptor that also exposes its file channel through
 * ChannelProvider.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

final class ParcelFileInputStream extends FileInputStream implements ChannelProvider {
    private final ParcelFileDescriptor descriptor;

    public ParcelFileInputStream(ParcelFileDescriptor descriptor) {
        super(descriptor.getFileDescriptor());
        this.descriptor = descriptor;
    }

    @Override
    public final FileChannel getChannel2() {
        return getChannel();
    }

    @Override
    public final void close() throws IOException {
        // The descriptor is closed in finally, so it is released even when closing the stream
        // throws.
        try {
            super.close();
        } finally {
            descriptor.close();
        }
    }

    @Override
    public final long transferTo(OutputStream stream) throws IOException {
        return super.transferTo(stream);
    }
}
