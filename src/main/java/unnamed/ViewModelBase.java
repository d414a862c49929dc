package unnamed;

import androidx.lifecycle.ViewModel;

/** AndroidX ViewModel under the name the reauth and survey view models extend. */
public abstract class ViewModelBase extends ViewModel {
}
