package unnamed;

import io.grpc.CallOptions;

/**
 * The two package-private statics of io.grpc.stub.ClientCalls that the project's copies of the
 * stub classes use (BlockingCall, FutureCall, ThreadlessExecutor).
 */
final class CallKeys {
    /** Call option holding the kind of stub that made the call (ClientCalls.STUB_TYPE_OPTION). */
    static final CallOptions.Key<CallType> CALL_TYPE = CallOptions.Key.create("internal-stub-type");

    /**
     * Whether a task handed to a ThreadlessExecutor that nobody drains any more is rejected
     * (ClientCalls.rejectRunnableOnExecutor, read from the same environment variable).
     */
    static boolean FAIL_ON_REJECT = Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));

    private CallKeys() {
    }
}
