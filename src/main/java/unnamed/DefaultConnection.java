package unnamed;

public final class DefaultConnection extends ggn {
    public DefaultConnection(fru request, frt options) {
        super(request, options);
    }

    @Override
    public final ggq a(fru request, frt options) {
        return new DefaultConnection(request, options);
    }
}
