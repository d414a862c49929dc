package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The view model of class cls in store, made by factory with extras when absent. */
public final class ModelProviders {
  private ModelProviders() {}

  public static <T extends ViewModel> T get(
      Class<T> cls, ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
    return new ViewModelProvider(store, factory, extras).get(cls);
  }
}
