package unnamed;

/**
 * Stands in for the Play services account owners client's flag values. Without Play services the
 * flags are not served, so each answers off: here, whether an owner list that turned empty is
 * dropped from the account's store and read again (SwitchTask kind 1).
 */
public final class OwnersFlagValues {
    public boolean isEnabled(Object flagContext) {
        return false;
    }
}
