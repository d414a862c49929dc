package unnamed;

import android.content.DialogInterface;

/**
 * Holds the key listener set through MessageDialogFragment.setOnKeyListener.
 */
public final class DialogViewModel extends agq {
  DialogInterface.OnKeyListener keyListener;
}
