/*
 * ResultReceiver that places the EditText cursor at a fixed position whenever a result arrives,
 * ignoring the result code and data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.EditText;

public final class SelectionResultReceiver extends ResultReceiver {
    final int cursorPosition;
    final EditText editText;

    public SelectionResultReceiver(Handler handler, EditText editText, int cursorPosition) {
        super(handler);
        this.editText = editText;
        this.cursorPosition = cursorPosition;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle bundle) {
        super.onReceiveResult(resultCode, bundle);
        // Throws IndexOutOfBoundsException if the position exceeds the current text length.
        this.editText.setSelection(this.cursorPosition);
    }
}
