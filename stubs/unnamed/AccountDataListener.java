package unnamed;

/** Stands in for the Play services account owners client's per-account listener. */
public interface AccountDataListener {
    void onAccountsChanged();

    void onAccountsUpdated();
}
