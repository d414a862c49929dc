/*
 * Binder stub that receives callbacks from the MobStore file service and unpacks each transaction
 * into one of three handler methods. Subclasses override only the handler they expect. The other
 * handlers throw UnsupportedOperationException, so a callback of an unexpected kind fails at once
 * instead of being dropped.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class MobStoreFileCallbacksStub extends BinderStub implements IInterface {
    public MobStoreFileCallbacksStub() {
        super("com.google.android.gms.mobstore.IMobStoreFileCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 carries a Status and a FileDescriptorHolder, while codes 2 and 3 each carry only
        // a Status. Any other code returns false, leaving the transaction unhandled here.
        switch (code) {
            case 1:
                {
                    // Values are read in the order the sender wrote them, and swapping these reads
                    // would mis-decode the parcel.
                    Status status = (Status) ParcelHelpers.readTyped(data, Status.CREATOR);
                    FileDescriptorHolder holder = (FileDescriptorHolder) ParcelHelpers.readTyped(data, FileDescriptorHolder.CREATOR);
                    ParcelHelpers.enforceFullyRead(data);
                    onFileResult(status, holder);
                    break;
                }
            case 2:
                {
                    Status status = (Status) ParcelHelpers.readTyped(data, Status.CREATOR);
                    ParcelHelpers.enforceFullyRead(data);
                    onStatusResult(status);
                    break;
                }
            case 3:
                {
                    Status status = (Status) ParcelHelpers.readTyped(data, Status.CREATOR);
                    ParcelHelpers.enforceFullyRead(data);
                    onStatusUpdate(status);
                    break;
                }
            default:
                return false;
        }
        return true;
    }

    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }

    public void onFileResult(Status status, FileDescriptorHolder holder) {
        throw new UnsupportedOperationException();
    }

    public void onStatusUpdate(Status status) {
        throw new UnsupportedOperationException();
    }
}
