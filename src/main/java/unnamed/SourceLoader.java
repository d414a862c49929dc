/*
 * Async callable that asks its source store to load the stored key, with null as the second
 * argument, and returns that future; an IOException from the load propagates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import com.google.common.util.concurrent.AsyncCallable;

public final class SourceLoader implements AsyncCallable {
  public final SourceStore source;
  public final SourceKey key;

  public SourceLoader(SourceStore source, SourceKey key) {
    this.source = source;
    this.key = key;
  }

  @Override
  public final ListenableFuture call() throws IOException {
    return source.loadSource(this.key, null);
  }
}
