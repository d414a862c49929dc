package unnamed;

/** A second shrunk name of the provider contract: a() supplies the value, get() hands on to it. */
public interface fmp extends ProviderFactory {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
