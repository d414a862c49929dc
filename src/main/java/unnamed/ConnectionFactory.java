package unnamed;

public final class ConnectionFactory implements ggp {
    private final int type;

    public ConnectionFactory(int type) {
        this.type = type;
    }

    @Override
    public final ggq a(fru request, frt options) {
        switch (this.type) {
            case 0:
                return new DefaultConnection(request, options);

            case 1:
                return new Factory(request, options);

            case 2:
                return new ChainedInterceptor(request, options);

            default:
                return new ParallelInterceptor(request, options);
        }
    }
}
