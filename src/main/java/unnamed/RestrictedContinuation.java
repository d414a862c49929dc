package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * The continuation kotlin's createSimpleCoroutineForSuspendFunction makes for a completion whose
 * context is EmptyCoroutineContext (ProtoHelper.runCoroutine): it hands the result on unchanged,
 * throwing a failure.
 */
final class RestrictedContinuation extends RestrictedContinuationImpl {
    RestrictedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
