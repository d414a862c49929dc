package unnamed;

/** The key under which the map of the open data stores is registered (ServiceLocator.register). */
public enum DefaultStoreEntry {
  INSTANCE
}
