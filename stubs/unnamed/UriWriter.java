package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the phenotype client's single-file message store: write puts a message into the
 * file its URI names (the URI comes from uriFuture); the write in flight is kept under lock.
 */
public final class UriWriter {
    public final Object lock = new Object();
    public final ListenableFuture uriFuture;
    public ListenableFuture pendingWrite;

    public UriWriter(final ListenableFuture uriFuture) {
        this.uriFuture = uriFuture;
    }

    public void write(final Uri uri, final Object message) throws IOException {
        try (OutputStream out = new FileOutputStream(uri.getPath())) {
            ((MessageLite) message).writeTo(out);
        }
    }
}
