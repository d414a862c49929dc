package unnamed;

import com.google.protobuf.MessageLite;

/** Builds a DataStoreConfig; the storage and the serializer (default message) must both be set. */
public final class DataStoreConfigBuilder {
  private StorageConfig storage;
  private MessageLite defaultMessage;

  DataStoreConfigBuilder() {}

  public void setStorage(StorageConfig storage) {
    this.storage = storage;
  }

  /** The store holds messages of this default message's type and starts out with it. */
  public void setSerializer(MessageLite defaultMessage) {
    this.defaultMessage = defaultMessage;
  }

  public DataStoreConfig build() {
    if (storage == null || defaultMessage == null) {
      throw new IllegalStateException("A data store config needs a storage and a serializer");
    }
    return new DataStoreConfig(storage, defaultMessage);
  }
}
