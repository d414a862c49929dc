/*
 * Holds the service's full name, its lazily built method descriptors and a factory for future
 * stubs that use default call options. getUserChallengeStatusMethod builds its descriptor once,
 * with double-checked locking. It reads the volatile field without the lock, and only when that is
 * null does it lock the class and check again. Concurrent first callers therefore all share one
 * descriptor.
 */
package unnamed;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Method descriptors of the reauth front-end service (wireless.android.tv.watson
 * .WatsonFrontEndService). SwitchTask mode 11 sets up UpdateAccountPin on first use;
 * GetUserChallengeStatus is set up here.
 */
public final class WatsonFrontEndServiceGrpc {
    public static final String SERVICE_NAME = "wireless.android.tv.watson.WatsonFrontEndService";
    public static volatile MethodDescriptor updateAccountPinMethod;
    private static volatile MethodDescriptor getUserChallengeStatusMethod;

    private WatsonFrontEndServiceGrpc() {
    }

    public static WatsonFrontEndServiceFutureStub newFutureStub(final Channel channel) {
        return new WatsonFrontEndServiceFutureStub(channel, io.grpc.CallOptions.DEFAULT);
    }

    /** Empty request; the answer tells whether a challenge other than the PIN applies. */
    static MethodDescriptor getUserChallengeStatusMethod() {
        MethodDescriptor method = getUserChallengeStatusMethod;
        if (method == null) {
            synchronized (WatsonFrontEndServiceGrpc.class) {
                method = getUserChallengeStatusMethod;
                if (method == null) {
                    // A unary call with an Empty request and a FlagMessage response, each
                    // marshalled by protobuf-lite from its default instance. The full name joins
                    // SERVICE_NAME and GetUserChallengeStatus with a slash.
                    method = MethodDescriptor.<Empty, FlagMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUserChallengeStatus"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.DEFAULT_INSTANCE))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(FlagMessage.DEFAULT_INSTANCE))
                            .build();
                    // Stored only after build() returns. Because the field is volatile, a caller
                    // on the unlocked path sees a fully built descriptor.
                    getUserChallengeStatusMethod = method;
                }
            }
        }
        return method;
    }
}
