package unnamed;

import android.net.Uri;

import com.google.common.io.Files;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stands in for MobStore's loader of one file's bytes, given by a uri that may still be coming.
 * One load runs at a time: current holds it while it runs, and ActionRunnable kind 13 clears it and
 * sets finished when it is over (SwitchTask2 kinds 7 and 8 run the load and its recovery).
 */
public final class UriFileLoader {
    public final Object lock = new Object();
    public ListenableFuture current;
    public boolean finished;

    public final ListenableFuture uriFuture;
    /** The RecoveryHandler to try when a load fails, if any (absent: the failure stands). */
    public final VeIdentifier recovery;
    /** Runs the recoveries one after another. */
    public final ExecutionSequencer dispatcher;
    public final Executor executor;

    public UriFileLoader(ListenableFuture uriFuture, VeIdentifier recovery, ExecutionSequencer dispatcher,
            Executor executor) {
        this.uriFuture = uriFuture;
        this.recovery = recovery;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    /** The file's bytes; only file: uris are on this device. */
    public byte[] load(Uri uri) throws IOException {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
            throw new IOException("Unsupported uri " + uri);
        }
        return Files.toByteArray(new File(uri.getPath()));
    }

    /** A failure that is, or was directly caused by, an UnrecoverableException. */
    public static boolean isPermanent(IOException e) {
        return e instanceof UnrecoverableException || e.getCause() instanceof UnrecoverableException;
    }
}
