package unnamed;

/**
 * Stands in for the Play services account owners client's safe provider: it uses the primary
 * provider until that reports it is not available on the device (ProviderException), then the
 * backup for good (SwitchTask kind 3 does the switch and logs it once through logger).
 */
public final class SafeDelegate {
    public final OwnersProvider primary;
    public final OwnersProvider backup;
    public final DelegateState state;
    public elk logger;

    public SafeDelegate(OwnersProvider primary, OwnersProvider backup) {
        this.primary = primary;
        this.backup = backup;
        this.state = new DelegateState(primary);
    }
}
