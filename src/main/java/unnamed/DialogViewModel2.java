/*
 * Keeps a dialog's dismiss listener in a ViewModel so it outlives recreation of the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class DialogViewModel2 extends ViewModel
{
    DismissCallback dismissListener;
}
