/*
 * Live data tied to a ContextHolder owner; its static logger is what DispatchingCallback kind 0
 * uses when loading the owner fails.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

final class AccountInfoLiveData extends MutableLiveData {
  public static final eke logger = eke.k("com/google/android/libraries/tv/reauth/AccountInfoLiveData");
  final ContextHolder owner;

  public AccountInfoLiveData(ContextHolder owner) {
    super();
    this.owner = owner;
  }
}
