/*
 * Output stream over a ParcelFileDescriptor that exposes its file channel and a sync that forces
 * written data to the device.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

final class ParcelFileOutputStream extends FileOutputStream implements SyncableStream, ChannelProvider {
    private final ParcelFileDescriptor descriptor;

    public ParcelFileOutputStream(ParcelFileDescriptor descriptor) {
        super(descriptor.getFileDescriptor());
        this.descriptor = descriptor;
    }

    @Override
    public final FileChannel getChannel2() {
        return getChannel();
    }

    @Override
    public final void sync2() throws IOException {
        getFD().sync();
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
}
