package unnamed;

import com.google.protobuf.MessageLite;

/** A proto data store: its file, and the message type it holds (given by its default message). */
public final class DataStoreConfig {
  public final StorageConfig storage;
  public final MessageLite defaultMessage;

  DataStoreConfig(StorageConfig storage, MessageLite defaultMessage) {
    this.storage = storage;
    this.defaultMessage = defaultMessage;
  }

  public static DataStoreConfigBuilder builder() {
    return new DataStoreConfigBuilder();
  }
}
