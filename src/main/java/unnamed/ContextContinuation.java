package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation kotlin's createSimpleCoroutineForSuspendFunction makes for a completion with
 * its own context (ProtoHelper.runCoroutine): it hands the result on unchanged, throwing a failure.
 */
final class ContextContinuation extends ContinuationImpl {
    ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
