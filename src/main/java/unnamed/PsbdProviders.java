package unnamed;

/**
 * The product-specific data providers whose attachments go with every feedback report. The app
 * has none.
 */
public final class PsbdProviders {
  public static final ProviderSet INSTANCE = HashedProviderSet.EMPTY;

  private PsbdProviders() {}
}
