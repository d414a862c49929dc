/*
 * Holds the confirm and cancel callbacks set through ChoiceDialogFragment.setCallbacks.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ChoiceViewModel extends ViewModel {
    ChoiceCallback onConfirm;
    ChoiceCallback onCancel;
}
