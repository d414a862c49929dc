package unnamed;

import android.accounts.Account;

/**
 * Interface defining the list of operations that can be performed w.r.t user settings.
 */
public interface UserSettingsManager {

  /**
   * Returns the current user account.
   */
  Account getAccount();

  /**
   * Returns the current content filter used in PlayStore user context.
   */
  String getContentFilter();

  /**
   * Tests whether the required user settings are already fetched.
   */
  boolean isLoaded();

  /**
   * Registers a listener for user setting changes.
   */
  void addListener(AccountChangeListener callback);

  /**
   * Unregisters the given listener passed as a parameter.
   */
  void removeListener(AccountChangeListener callback);

  /**
   * Sets all user setting related variables to null.
   */
  void clear();
}
