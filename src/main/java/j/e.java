/*
 * A FileChannel that forwards each operation to an inner channel and adds two behaviours. In
 * append mode the single-buffer write goes to the current end of the file. With delete-on-close,
 * the file at the stored path is deleted after the inner channel closes. a builds a wrapper from a
 * set of open options and unwraps an existing instance so wrappers do not nest. b wraps a channel
 * with neither option and returns an existing instance unchanged.
 */
package j$.desugar.sun.nio.fs;

import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.Set;

/** FileChannel wrapper that supports the APPEND and DELETE_ON_CLOSE open options. */
final class e extends FileChannel implements SeekableByteChannel {
  /**
   * The inner channel that every call delegates to.
   */
  final FileChannel a;
  final boolean b;
  final boolean c;
  /**
   * The path to delete on close, which is null unless delete-on-close was requested.
   */
  final Path d;

  public static FileChannel a(FileChannel fileChannel, Set set, Path path) {
    if (fileChannel instanceof e) {
      // Unwrapping keeps a single layer and drops the old wrapper's options, so only the new set
      // decides them.
      fileChannel = ((e) fileChannel).a;
    }
    return new e(
        fileChannel,
        set.contains(StandardOpenOption.DELETE_ON_CLOSE),
        set.contains(StandardOpenOption.APPEND),
        path);
  }

  public static FileChannel b(FileChannel fileChannel) {
    if (fileChannel instanceof e) {
      return fileChannel;
    }
    // A plain channel gets neither option and no path.
    return new e(fileChannel, false, false, null);
  }

  @Override // java.nio.channels.FileChannel
  public final FileLock lock(long position, long size, boolean shared) throws IOException {
    FileLock lock = this.a.lock(position, size, shared);
    if (lock == null) {
      return null;
    }
    // The lock is handed to f together with this wrapper rather than the inner channel.
    return new f(lock, this);
  }

  @Override // java.nio.channels.FileChannel
  public final long position() throws IOException {
    return this.a.position();
  }

  @Override // java.nio.channels.FileChannel
  public final int read(ByteBuffer byteBuffer) throws IOException {
    return this.a.read(byteBuffer);
  }

  @Override // java.nio.channels.FileChannel
  public final FileChannel truncate(long size) throws IOException {
    this.a.truncate(size);
    // Returning this wrapper instead of the inner channel means chained calls keep the append and
    // delete behaviour.
    return this;
  }

  @Override // java.nio.channels.FileChannel
  public final FileLock tryLock(long position, long size, boolean shared) throws IOException {
    FileLock tryLock = this.a.tryLock(position, size, shared);
    if (tryLock == null) {
      return null;
    }
    return new f(tryLock, this);
  }

  @Override // java.nio.channels.FileChannel
  public final int write(ByteBuffer byteBuffer) throws IOException {
    if (this.c) {
      FileChannel fileChannel = this.a;
      // Append mode writes at the inner channel's current size, so a 100-byte file receives the
      // next bytes at offset 100. A positional write does not move the channel position.
      return fileChannel.write(byteBuffer, fileChannel.size());
    }
    return this.a.write(byteBuffer);
  }

  private e(
      FileChannel fileChannel, boolean deleteOnClose, boolean append, Path path) {
    this.a = fileChannel;
    this.b = deleteOnClose;
    this.c = append;
    // The path is kept only when deleteOnClose is set, so d is non-null whenever implCloseChannel
    // deletes.
    this.d = deleteOnClose ? path : null;
  }

  @Override // java.nio.channels.FileChannel
  public final void force(boolean metaData) throws IOException {
    this.a.force(metaData);
  }

  @Override // java.nio.channels.spi.AbstractInterruptibleChannel
  public final void implCloseChannel() throws IOException {
    // The inner channel is closed before the file is deleted, and if close throws, the delete is
    // skipped.
    this.a.close();
    if (this.b) {
      this.d.toFile().delete();
    }
  }

  @Override // java.nio.channels.FileChannel
  public final MappedByteBuffer map(MapMode mapMode, long position, long size) throws IOException {
    return this.a.map(mapMode, position, size);
  }

  @Override // java.nio.channels.FileChannel
  public final int read(ByteBuffer byteBuffer, long position) throws IOException {
    return this.a.read(byteBuffer, position);
  }

  @Override // java.nio.channels.FileChannel
  public final long read(ByteBuffer[] byteBuffers, int offset, int length) throws IOException {
    return this.a.read(byteBuffers, offset, length);
  }

  @Override // java.nio.channels.FileChannel
  public final long size() throws IOException {
    return this.a.size();
  }

  @Override // java.nio.channels.FileChannel
  public final long transferFrom(ReadableByteChannel readableByteChannel, long position, long count)
      throws IOException {
    return this.a.transferFrom(readableByteChannel, position, count);
  }

  @Override // java.nio.channels.FileChannel
  public final long transferTo(long position, long count, WritableByteChannel writableByteChannel)
      throws IOException {
    return this.a.transferTo(position, count, writableByteChannel);
  }

  @Override // java.nio.channels.FileChannel
  public final FileChannel position(long newPosition) throws IOException {
    this.a.position(newPosition);
    // Returns this wrapper, as truncate does.
    return this;
  }

  @Override // java.nio.channels.FileChannel
  public final int write(ByteBuffer byteBuffer, long position) throws IOException {
    return this.a.write(byteBuffer, position);
  }

  @Override // java.nio.channels.FileChannel
  public final long write(ByteBuffer[] byteBuffers, int offset, int length) throws IOException {
    return this.a.write(byteBuffers, offset, length);
  }
}
