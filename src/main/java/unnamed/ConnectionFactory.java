/*
 * Maps an integer type chosen at construction to one of four call classes and builds a new one on
 * each newCall, passing the same channel and options through.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class ConnectionFactory implements CallFactory {
    private final int type;

    public ConnectionFactory(int type) {
        this.type = type;
    }

    @Override
    public final AbstractCall newCall(Channel request, CallOptions options) {
        switch (this.type) {
            case 0:
                return new DefaultConnection(request, options);

            case 1:
                return new Factory(request, options);

            case 2:
                return new ChainedInterceptor(request, options);

            // Any type other than 0, 1 or 2, including negative values, falls through to this
            // branch. For example, type 7 yields a ParallelInterceptor.
            default:
                return new ParallelInterceptor(request, options);
        }
    }
}
