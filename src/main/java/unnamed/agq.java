package unnamed;

import androidx.lifecycle.ViewModel;

/** AndroidX ViewModel under its shrunk name (feedback UI holders). */
public abstract class agq extends ViewModel {
}
