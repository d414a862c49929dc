/*
 * ViewModel holding the dialog key listener that MessageDialogFragment.setOnKeyListener stores.
 */
package unnamed;

import android.content.DialogInterface;
import androidx.lifecycle.ViewModel;

public final class DialogViewModel extends ViewModel {
  DialogInterface.OnKeyListener keyListener;
}
