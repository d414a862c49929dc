/*
 * Runs stored-feedback cleanup as a WorkManager job without blocking the worker thread. startWork
 * submits an IndexedFunction with index 17 through the helper's asyncRunner on its serial
 * executor. It then maps that future's result with CleanupFunctions.RESULT_MAPPER on the executor
 * held by ServiceFactory, and WorkManager waits on the resulting future.
 */
package com.google.android.libraries.tv.feedback.internal;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.CleanupFunctions;
import unnamed.FeedbackHelper;
import unnamed.IndexedFunction;
import unnamed.ServiceFactory;
import com.google.common.util.concurrent.Futures;

/** {@link ListenableWorker} implementation used to trigger cleanup of stored feedback. */
public class FeedbackCleanupWorker extends ListenableWorker {
    /**
     * One hour expressed in milliseconds, 3,600,000.
     */
    public static final long cleanupIntervalMillis =
            TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);

    public FeedbackCleanupWorker(final Context context, final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableFuture startWork() {
        ServiceFactory.getInstance();
        final Object callbackExecutor = ServiceFactory.getInstance().executor;
        final FeedbackHelper helper = FeedbackHelper.getInstance();
        return Futures.transform(
                helper.asyncRunner.runAsync(new IndexedFunction(helper, 17), helper.serialExecutor),
                CleanupFunctions.RESULT_MAPPER,
                (Executor) callbackExecutor);
    }
}
