/*
 * Adapts account data events to the owning store: both callbacks forward to notifyListeners, so
 * added and updated accounts are handled the same way.
 */
package unnamed;

final class AccountListener implements AccountDataListener {
    final AccountScopedStore scope;

    public AccountListener(final AccountScopedStore scope) {
        this.scope = scope;
    }

    @Override
    public final void onAccountsChanged() {
        this.scope.notifyListeners();
    }

    @Override
    public final void onAccountsUpdated() {
        this.scope.notifyListeners();
    }
}
