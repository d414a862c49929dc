/*
 * Holds the pin-entry callback that the fragment stores through setCallback.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class PinEntryViewModel extends ViewModel {
    PinEntryListener callback;
}
