package unnamed;

/** Stands in for the Play services account owners client's listener: told when the owners change. */
public interface OwnersListener {
    void onOwnersChanged();
}
