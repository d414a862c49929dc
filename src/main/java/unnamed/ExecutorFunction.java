package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.ManagedChannel;
import io.grpc.stub.ClientCalls;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Front-end call made with an OAuth token, on the service's channel. Kind 3 asks for the user's
 * challenge status (a FlagMessage whose enabled flag blocks PIN creation on this device).
 */
public final class ExecutorFunction implements AsyncFunction {
    private final ReauthFrontEndService service;
    private final int kind;

    public ExecutorFunction(final ReauthFrontEndService service, final int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(final Object token) {
        switch (this.kind) {
            case 3: {
                final ManagedChannel channel = this.service.channelSupplier.buildImageManager();
                final AbstractCall stub = WatsonFrontEndServiceGrpc.newFutureStub(channel).withListener(new BearerTokenCredentials((String) token));
                final ListenableFuture response = ClientCalls.futureUnaryCall(
                        stub.channel.newCall(WatsonFrontEndServiceGrpc.getUserChallengeStatusMethod(), stub.callOptions), Empty.DEFAULT_INSTANCE);
                response.addListener(channel::shutdown, this.service.executor);
                return response;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
