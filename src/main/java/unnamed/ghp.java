package unnamed;

/**
 * The provider contract under its shrunk name, with get() renamed to a(). Config suppliers written
 * against it (MetricSupplier) travel through optionals that the provider graph reads back as
 * ProviderFactory, so get() hands on to a().
 */
public interface ghp extends ProviderFactory {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
