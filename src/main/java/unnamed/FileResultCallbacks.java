/*
 * Binder callback that handles only the file-result transaction and passes its status and
 * descriptor holder on to the supplied result sink.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class FileResultCallbacks extends MobStoreFileCallbacksStub {
    final ResultSink resultHolder;

    public FileResultCallbacks(ResultSink resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onFileResult(Status status, FileDescriptorHolder holder) {
        ApiSupport.completeWithResult(status, holder, resultHolder);
    }
}
