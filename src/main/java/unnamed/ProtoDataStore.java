package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.Executor;

/**
 * A message kept in a file. Updates run one after another: each reads the stored message (the
 * default message while there is no file), applies the update function on the caller's executor,
 * and writes the result (to a temporary file first, then renamed over the old one); its future
 * gives the stored message. A failed update leaves the file as it was. The file work runs on the
 * store's executor.
 */
public final class ProtoDataStore implements AsyncRunner, ReportTypeResolver {
  private final File file;
  private final MessageLite defaultMessage;
  private final DefaultSerializerFactory serializer;
  private final Executor ioExecutor;
  private MessageLite cached;
  private ListenableFuture<?> last = Futures.immediateFuture(null);

  ProtoDataStore(File file, MessageLite defaultMessage, DefaultSerializerFactory serializer,
      Executor ioExecutor) {
    this.file = file;
    this.defaultMessage = defaultMessage;
    this.serializer = serializer;
    this.ioExecutor = ioExecutor;
  }

  @Override
  public synchronized ListenableFuture update(Function function, Executor executor) {
    ListenableFuture<Object> previous = Futures.catching(
        last, Throwable.class, t -> null, MoreExecutors.directExecutor());
    ListenableFuture<MessageLite> current = Futures.transform(previous, ignored -> read(), ioExecutor);
    ListenableFuture<Object> updated = Futures.transform(current, function, executor);
    ListenableFuture<MessageLite> stored = Futures.transform(
        updated, message -> write((MessageLite) message), ioExecutor);
    last = stored;
    return stored;
  }

  private MessageLite read() {
    synchronized (file) {
      if (cached == null) {
        if (!file.exists()) {
          cached = defaultMessage;
        } else {
          try (InputStream in = new FileInputStream(file)) {
            cached = serializer.read(defaultMessage, in);
          } catch (IOException e) {
            throw new UncheckedIOException(e);
          }
        }
      }
      return cached;
    }
  }

  private MessageLite write(MessageLite message) {
    synchronized (file) {
      File parent = file.getParentFile();
      if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
        throw new UncheckedIOException(new IOException("Cannot create " + parent));
      }
      File temporary = new File(file.getPath() + ".tmp");
      try (OutputStream out = new FileOutputStream(temporary)) {
        serializer.write(message, out);
      } catch (IOException e) {
        temporary.delete();
        throw new UncheckedIOException(e);
      }
      if (!temporary.renameTo(file)) {
        temporary.delete();
        throw new UncheckedIOException(new IOException("Cannot replace " + file));
      }
      cached = message;
      return message;
    }
  }
}
