package unnamed;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Opens proto data stores: each reads and writes its file on the given executor. openStores keeps
 * the open stores by file; a file has at most one store.
 */
public final class DataStoreFactory {
  private final ExecutorService ioExecutor;
  private final StorageBackends storage;
  private final Map openStores;
  private final DefaultSerializerFactory serializer;

  DataStoreFactory(ExecutorService ioExecutor, StorageBackends storage, Map openStores,
      DefaultSerializerFactory serializer) {
    this.ioExecutor = ioExecutor;
    this.storage = storage;
    this.openStores = openStores;
    this.serializer = serializer;
  }

  @SuppressWarnings("unchecked")
  public ProtoDataStore create(DataStoreConfig config) {
    File file = storage.resolve(config.storage);
    synchronized (openStores) {
      if (openStores.containsKey(file)) {
        throw new IllegalStateException("A data store is already open for " + file);
      }
      ProtoDataStore store = new ProtoDataStore(file, config.defaultMessage, serializer, ioExecutor);
      openStores.put(file, store);
      return store;
    }
  }
}
